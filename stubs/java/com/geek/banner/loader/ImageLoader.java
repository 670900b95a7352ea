// Stand-in for the com.geek.banner library: loader.ImageLoader, written from the app's callers. The
// app loads each page's image into the view the Banner made for it.
package com.geek.banner.loader;

import android.content.Context;
import android.view.View;

public abstract class ImageLoader {
    public abstract void loadView(Context context, BannerEntry entry, int position, View imageView);
}
