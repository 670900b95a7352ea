// Stand-in for the com.geek.banner library: loader.BannerEntry, written from the app's callers. One
// banner page; getBannerPath() is what the ImageLoader loads.
package com.geek.banner.loader;

public interface BannerEntry {
    String getBannerPath();
}
