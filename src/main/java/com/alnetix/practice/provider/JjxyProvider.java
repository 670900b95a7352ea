/*
 * Empty FileProvider subclass; all file-sharing behaviour comes from the androidx base.
 */
package com.alnetix.practice.provider;

import androidx.core.content.FileProvider;

public class JjxyProvider extends FileProvider {
    public JjxyProvider() {
        super();
    }
}
