/*
 * Fills a ConvenientBanner with one NetworkImageHolderView page per HomeBannerRes item. For a
 * non-empty list it then reshapes the banner's inner ViewPager so neighbouring pages show beside
 * the current one, and starts automatic paging.
 */
package com.alnetix.practice.util;

import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.alnetix.practice.service.entity.home.HomeBannerRes;
import com.alnetix.practice.ui.MyApp;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.util.List;

public class BannerUtil {

    public static void setBanner(ConvenientBanner banner, List<HomeBannerRes> list) {
        // If either argument is null, nothing is done.
        if (banner == null || list == null) return;
        banner.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, list);

        if (list.size() > 0) {
            try {
                // The banner's inner ViewPager is fetched by field name through ClassUtil. Any
                // exception in this block is printed and skipped, and paging still starts below.
                ViewPager viewPager = (ViewPager) ClassUtil.getFieldValue(banner, "viewPager");

                ((RelativeLayout) viewPager.getParent()).setClipChildren(false);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        DisplayUtil.getScreenWidth(MyApp.getMyApplication()),
                        DisplayUtil.getScreenHeight(MyApp.getMyApplication()));
                int padding = DisplayUtil.dp2px(MyApp.getMyApplication(), 20);
                params.leftMargin = padding;
                params.rightMargin = padding;
                params.bottomMargin = padding;
                viewPager.setLayoutParams(params);
                viewPager.setClipChildren(false);
                viewPager.setPageMargin(padding / 2);
                viewPager.setOffscreenPageLimit(3);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Pages turn every 2000 ms; an empty list never starts turning.
            banner.startTurning(2000);
        }
    }

}
