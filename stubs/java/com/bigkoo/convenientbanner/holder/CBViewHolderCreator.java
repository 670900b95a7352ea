// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner): holder.CBViewHolderCreator, written
// from the app's caller (util/BannerUtil): makes a Holder for each page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H extends Holder> {
    H createHolder();
}
