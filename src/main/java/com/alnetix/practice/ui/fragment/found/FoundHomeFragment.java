package com.alnetix.practice.ui.fragment.found;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseFragmentPagerAdapter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.event.ChangeFmEvent;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.find.FindBannerDetailRes;
import com.alnetix.practice.service.entity.find.FindBannerListRes;
import com.alnetix.practice.service.entity.message.MessageCountRes;
import com.alnetix.practice.service.presenter.found.FoundPresenter;
import com.alnetix.practice.service.presenter.found.FoundView;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.activity.events.AllEventsDetailsActivity;
import com.alnetix.practice.ui.activity.events.EventsHomeActivity;
import com.alnetix.practice.ui.activity.found.GuandianListActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.activity.home.LiCaiBaiKeActivity;
import com.alnetix.practice.ui.activity.home.MessageActivity;
import com.alnetix.practice.ui.activity.home.MyStudyActivity;
import com.alnetix.practice.ui.activity.home.QuWeiTestActivity;
import com.alnetix.practice.ui.activity.home.VideoListActivity;
import com.alnetix.practice.ui.activity.me.SharePriceDetailsActivity;
import com.alnetix.practice.ui.activity.me.VipDetailsActivity;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The Found (发现) tab of MainActivity, shown only to a logged-in user. The header holds the
 * my-study and message buttons (with the unread dot), the ad banner and the 观点 / 百科 shortcuts;
 * below it a SlidingTabLayout switches the found sub-pages. TjFragment's local banners post a
 * ChangeFmEvent to switch to the tab of that index.
 */
public class FoundHomeFragment extends BaseFragment<FoundPresenter> implements FoundView {

    @BindView(R.id.tuijian_new_my_study)
    ImageView tuijianNewMyStudy;
    @BindView(R.id.tuijian_new_my_info)
    ImageView tuijianNewMyInfo;
    @BindView(R.id.tuijian_new_my_info_hint)
    ImageView tuijianNewMyInfoHint;
    @BindView(R.id.fragment_home_banner)
    BannerView fragmentHomeBanner;
    @BindView(R.id.found_home_guandian)
    ImageView foundHomeGuandian;
    @BindView(R.id.found_home_baike)
    ImageView foundHomeBaike;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.vp_home_sub)
    FoundViewPager vpHomeSub;
    @BindView(R.id.fragment_home_banner_bj)
    View fragmentHomeBannerBj;

    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> fmTitles = new ArrayList<>();

    @Override
    protected FoundPresenter createPresenter() {
        return new FoundPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_found_home;
    }

    @Override
    public void initView(View view) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        fragmentHomeBanner.isAutoPlay(true);

        // Tab order: 推荐 first, then 观点 (index 1) and 百科 (index 2), the indexes TjFragment's
        // two local banners post.
        fmTitles.clear();
        fragmentList.clear();
        fmTitles.add("推荐");
        fragmentList.add(TjFragment.newInstance());
        fmTitles.add("观点");
        fragmentList.add(GuanDianFragment.newInstance());
        fmTitles.add("百科");
        fragmentList.add(BaiKeFragment.newInstance());
        fmTitles.add("心得");
        fragmentList.add(CourseThoughtFoundFragment.newInstance(""));
        fmTitles.add("讨论");
        fragmentList.add(FoundDiscussionFragment.newInstance());
        fmTitles.add("精选");
        fragmentList.add(ShareHandpickFragment.newInstance());
        fmTitles.add("活动");
        fragmentList.add(HuoDongFragment.newInstance());
        vpHomeSub.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), fragmentList, fmTitles));
        vpHomeSub.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setViewPager(vpHomeSub);

        presenter.adBannerDiscover(user.getToken());
        presenter.messageUnReadCount(user.getToken());
    }

    /**
     * The unread dot is fetched again each time the tab is shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && spUtil.getIsLogin()) {
            presenter.messageUnReadCount(user.getToken());
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Switches to the tab with the posted index (TjFragment posts 1 for 观点, 2 for 百科).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFm(ChangeFmEvent event) {
        if (event != null && event.getIndex() >= 0 && event.getIndex() < fragmentList.size()) {
            vpHomeSub.setCurrentItem(event.getIndex());
        }
    }

    public void onViewClicked(View view) {
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tuijian_new_my_study:
                //我的学习
                startActivity(new Intent(getActivity(), MyStudyActivity.class));
                break;
            case R.id.tuijian_new_my_info:
                //我的消息
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.found_home_guandian:
                startActivity(new Intent(getActivity(), GuandianListActivity.class));
                break;
            case R.id.found_home_baike:
                startActivity(new Intent(getActivity(), LiCaiBaiKeActivity.class));
                break;
        }
    }

    /**
     * The message dot shows only for status 200 with a count above 0.
     */
    @Override
    public void messageUnReadCount(BaseResponse<MessageCountRes> response) {
        if (response != null && response.getStatus() == 200 && response.getObj() != null
                && response.getObj().getCount() > 0) {
            tuijianNewMyInfoHint.setVisibility(View.VISIBLE);
        } else {
            tuijianNewMyInfoHint.setVisibility(View.GONE);
        }
    }

    /**
     * An empty list keeps the placeholder visible. Otherwise the placeholder is hidden and the
     * banner shows the ads; a tap opens what the ad's type names, as on the home tab, and is counted.
     */
    @Override
    public void adBannerDiscover(BaseResponse<List<BannerListResponse>> response) {
        if (response == null || response.getStatus() != 200 || response.getObj() == null
                || response.getObj().size() == 0) {
            return;
        }
        fragmentHomeBannerBj.setVisibility(View.GONE);
        fragmentHomeBanner.setAdapter(new BannerAdapter<BannerListResponse>(response.getObj()) {
            @Override
            public void bindImage(ImageView imageView, BannerListResponse data) {
                Glide.with(getActivity()).load(data.getImgUrl()).into(imageView);
            }

            @Override
            public void bindTitle(TextView titleText, BannerListResponse data) {
            }

            @Override
            public void onItemClicked(int position, BannerListResponse data) {
                Intent intent = null;
                switch (data.getType()) {
                    case 1:
                    case 2:
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", data.getContent());
                        break;
                    case 3:
                        intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                        intent.putExtra("bookId", data.getContent());
                        break;
                    case 4:
                        intent = new Intent(getActivity(), CourseDetailsActivity.class);
                        intent.putExtra("id", data.getContent());
                        break;
                    case 5:
                        intent = new Intent(getActivity(), AllEventsDetailsActivity.class);
                        intent.putExtra("id", data.getContent());
                        break;
                    case 6:
                        intent = new Intent(getActivity(), EventsHomeActivity.class);
                        intent.putExtra("position", 0);
                        break;
                    case 7:
                        intent = new Intent(getActivity(), VipDetailsActivity.class);
                        break;
                    case 8:
                        intent = new Intent(getActivity(), QuWeiTestActivity.class);
                        break;
                    case 9:
                        intent = new Intent(getActivity(), VideoListActivity.class);
                        intent.putExtra("videoId", data.getContent());
                        break;
                    case 10:
                        intent = new Intent(getActivity(), SharePriceDetailsActivity.class);
                        break;
                }
                if (intent != null) {
                    startActivity(intent);
                    presenter.adCount(user.getToken(), data.getId(), "2");
                }
            }
        });
    }

    /**
     * The found banners of the 推荐 page are TjFragment's own; this tab does not ask for them.
     */
    @Override
    public void discoverBannerList(BaseResponse<List<FindBannerListRes>> response) {
    }

    @Override
    public void discoverBannerDetail(BaseResponse<FindBannerDetailRes> response) {
    }

    @Override
    public void adCount(BaseResponse response) {
    }
}
