// Stand-in for TextBannerView (com.superluo.textbannerlibrary): ITextBannerItemClickListener, written
// from the app's caller: a tap on the shown line, with its text and index.
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
