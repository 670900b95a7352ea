/*
 * Row type for a sectioned list: the two-argument constructor makes a header with its title, and
 * the one-argument constructor makes a content row holding a string.
 */
package com.alnetix.practice.service.entity.recoder;

import com.chad.library.adapter.base.entity.SectionEntity;

public class RecoderListItemSection extends SectionEntity<String> {
    public RecoderListItemSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public RecoderListItemSection(String bean) {
        super(bean);
    }
}
