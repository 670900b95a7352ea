package com.alnetix.practice.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseFragmentPagerAdapter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MmkvHelperImpl;
import com.alnetix.practice.localdata.LocalHomeCategroyData;
import com.alnetix.practice.service.entity.VersionResponse;
import com.alnetix.practice.service.entity.home.HomeCategroy;
import com.alnetix.practice.service.entity.message.MessageCountRes;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;
import com.alnetix.practice.service.entity.uase.UserInfoResponse;
import com.alnetix.practice.service.presenter.home.NewHomeIndexView;
import com.alnetix.practice.service.presenter.home.NewHomePresenter;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.SignActivity;
import com.alnetix.practice.ui.activity.home.MessageActivity;
import com.alnetix.practice.ui.activity.me.RecordBookActivity;
import com.alnetix.practice.ui.activity.search.SearchActivity;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.ui.view.CommonUpdateDialog;
import com.alnetix.practice.ui.view.CustomScrollViewPager;
import com.alnetix.practice.util.OneKeyUtlis;
import com.alnetix.practice.util.UpdateManager;

import java.util.ArrayList;
import java.util.List;

public class NewHomeFragment extends BaseFragment<NewHomePresenter> implements NewHomeIndexView {

    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.iv_jilu)
    ImageView ivJilu;
    @BindView(R.id.con_tab)
    ConstraintLayout conTab;
    @BindView(R.id.vp_home)
    CustomScrollViewPager vpHome;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<String> fmTitles = new ArrayList<>();
    private HomeSubFragment subFragment;
    private TuiJianFragment tuiJianFragment;
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private MmkvHelperImpl helper = new MmkvHelperImpl();
    private CommonUpdateDialog updateDialog;
    private VersionResponse versionResponse = new VersionResponse();
    private CommonDialog dailog;
    private UserInfoResponse userInfoResponse;
    private AllDialog allDialog;
    @BindView(R.id.msg_dot)
    View msg_dot;

    public static NewHomeFragment newInstance() {
        NewHomeFragment fragment = new NewHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Intent intent = new Intent();
            intent.setAction("setCurrentItem");
            getActivity().sendBroadcast(intent);
            if (spUtil.getIsLogin()) {
                presenter.messageUnReadCount(user.getToken());
            }
        }

    }

    @Override
    public void initView(View view) {
        Intent intent = new Intent();
        intent.setAction("setCurrentItem");
        getActivity().sendBroadcast(intent);

        fragmentList.clear();
        fmTitles.clear();
        fmTitles.add("");
        initData();
        if (tuiJianFragment == null) {
            tuiJianFragment = new TuiJianFragment();
        }
        fragmentList.add(tuiJianFragment);

        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("type", "search_book");
                startActivity(intent);
            }
        });
        initFms();
    }

    private void initData() {
        presenter.version(1, MyApp.version);
    }


    private void initFms() {
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragmentList, fmTitles);
        vpHome.setAdapter(fragmentPagerAdapter);
        vpHome.setCurrentItem(0);
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    protected NewHomePresenter createPresenter() {
        return new NewHomePresenter(this);
    }

    @Override
    public void bookCategoryList(BaseResponse<List<HomeCategroy>> response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            if (response.getObj() == null) {
                return;
            }
            LocalHomeCategroyData data = new LocalHomeCategroyData();
            data.setCategroys(response.getObj());
            helper.putEntity("homeCategroy", data);
        }
    }

    @Override
    public void userInfo(BaseResponse<UserInfoResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            userInfoResponse = baseResponse.getObj();
            user.setAsset(userInfoResponse.getAsset().intValue());
            user.setGrowth(userInfoResponse.getGrowth());
            user.setWinAccountCount(userInfoResponse.getWinAccountCount());
            spUtil.setLoginUser(user);
        }
    }

    @Override
    public void messageUnReadCount(BaseResponse<MessageCountRes> response) {
        if (response == null) {
            msg_dot.setVisibility(View.GONE);
            return;
        }
        if (response.getStatus() == 200) {
            int count = response.getObj().getCount();
            msg_dot.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        } else {
            msg_dot.setVisibility(View.GONE);
        }
    }

    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            user.setId(baseResponse.getObj().getId());
            user.setNickName(baseResponse.getObj().getNickname());
            user.setAvatar(baseResponse.getObj().getFaceUrl());
            user.setSignature(baseResponse.getObj().getSignature());
            user.setGrade(baseResponse.getObj().getGrade());
            user.setAttentionCount(baseResponse.getObj().getAttentionCount());
            user.setFansCount(baseResponse.getObj().getFansCount());
            user.setMobile(baseResponse.getObj().getMobile());
            user.setIsWx(baseResponse.getObj().getIsWx());
            user.setPrivacy(baseResponse.getObj().getPrivacy());
            spUtil.setLoginUser(user);
        }
    }

    @Override
    public void version(BaseResponse<VersionResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            versionResponse = baseResponse.getObj();
            if (versionResponse.getVersion() > MyApp.version) {
                if (versionResponse.getRequire() != null && versionResponse.getRequire() == 1) {
                    updateDialog = new CommonUpdateDialog(getActivity());
                    updateDialog.setCancelable(false);
                    updateDialog.setCanceledOnTouchOutside(false);
                    updateDialog.show();
                    updateDialog.setShowCancel(false);
                    updateDialog.setCancel(versionResponse.getMessage(), "提示", "取消", true, "有新版本,请及时更新");
                    updateDialog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UpdateManager manager = new UpdateManager(getActivity(), versionResponse.getUrl());
                            manager.checkUpdateInfo();

                        }
                    });
                } else {
                    updateDialog = new CommonUpdateDialog(getActivity(), R.style.ActionSheetNewDialogStyle);
                    updateDialog.setCancelable(false);
                    updateDialog.setCanceledOnTouchOutside(false);
                    updateDialog.show();
                    updateDialog.setCancel(versionResponse.getMessage(), "提示", "取消", true, "有新版本,请及时更新");
                    updateDialog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UpdateManager manager = new UpdateManager(getActivity(), versionResponse.getUrl());
                            manager.checkUpdateInfo();
                            updateDialog.dismiss();
                        }
                    });
                    updateDialog.setCancelOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updateDialog.dismiss();
                        }
                    });
                }
            }
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (spUtil.getIsLogin()) {
            presenter.messageUnReadCount(user.getToken());
        }
    }

    @OnClick({R.id.iv_msg, R.id.iv_info,R.id.et_search,R.id.iv_jilu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_msg:
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                } else {
                    allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(getActivity());
                        }
                    });
                }
                break;
            case R.id.iv_info:
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), SignActivity.class));
                } else {
                    allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(getActivity());
                        }
                    });
                }
                break;
            case R.id.iv_jilu:
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), RecordBookActivity.class));
                } else {
                    allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(getActivity());
                        }
                    });
                }

                break;
        }
    }
}
