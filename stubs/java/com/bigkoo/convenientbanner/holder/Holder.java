// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner): holder.Holder, written from the app's
// implementation (util/NetworkImageHolderView): makes one page view and fills it with its item.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
