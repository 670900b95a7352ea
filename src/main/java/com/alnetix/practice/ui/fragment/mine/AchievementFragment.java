/*
 * Shows a user's medal grades and course certificates, either the signed-in user's own or another
 * user's, chosen by the id passed to newInstance. initView sets up a two-column certificate grid
 * and then starts loading; setUserVisibleHint also tries to load, and isCanLoadData only sends a
 * request once the view exists and the fragment is visible. The presenter answers through
 * medalInfo for the user's own data or otherMedalInfo for someone else's. Both callbacks fill the
 * same grade views and certificate adapter. Only the user's own certificates open a share dialog
 * when tapped.
 */
package com.alnetix.practice.ui.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.my.MedalInfoResponse;
import com.alnetix.practice.service.presenter.my.UserInfoAchievementPresenter;
import com.alnetix.practice.service.presenter.my.UserInfoAchievementView;
import com.alnetix.practice.ui.adapter.me.AchievementCertificateAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.ui.view.course.CertificateShareDialog;
import com.alnetix.practice.util.GradeUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;

public class AchievementFragment extends BaseFragment<UserInfoAchievementPresenter>
        implements UserInfoAchievementView {
    /**
     * Bundle key under which newInstance stores the user id, which initView reads back into
     * mParam1.
     */
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.money_flow_grade_text)
    TextView moneyFlowGradeText;
    @BindView(R.id.money_flow_grade)
    ImageView moneyFlowGrade;
    @BindView(R.id.fkxj_grade_text)
    TextView fkxjGradeText;
    @BindView(R.id.fkxj_grade_img)
    ImageView fkxjGradeImg;
    @BindView(R.id.fkxj_grade_name)
    TextView fkxjGradeName;
    @BindView(R.id.achievement_recycle)
    RecyclerView achievementRecycle;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    /**
     * Set true at the end of initView and false in onDestroyView, so loading is only attempted
     * while the bound views exist.
     */
    protected boolean isInit = false;
    /**
     * Set after a load request is sent, and reset when the view is destroyed.
     */
    protected boolean isLoad = false;

    /**
     * Id of the user whose medals are shown; equal to the signed-in user's id means own medals,
     * otherwise another user's. Stays null if the fragment was created without arguments.
     */
    private String mParam1;

    /**
     * Creates the fragment with the target user's id in its arguments, which initView reads later.
     */
    public static AchievementFragment newInstance(String param1) {
        AchievementFragment fragment = new AchievementFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    public AchievementFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    private MedalInfoResponse medalInfoResponse;
    private AchievementCertificateAdapter achievementCertificateAdapter;

    @Override
    protected UserInfoAchievementPresenter createPresenter() {
        return new UserInfoAchievementPresenter(this);
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        // Two-column vertical grid with 10dp spacing converted to pixels; the adapter starts with
        // no data until a medal response arrives.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        achievementRecycle.setLayoutManager(gridLayoutManager);
        achievementRecycle.addItemDecoration(new SpaceItemDecoration(2, TextUtil.dip2px(getActivity(), 10), false, false));
        achievementCertificateAdapter=new AchievementCertificateAdapter(null);
        achievementRecycle.setAdapter(achievementCertificateAdapter);
        achievementCertificateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                // Only the signed-in user's own certificates can be shared; taps on another user's
                // certificates do nothing.
                if (user.getId().equals(mParam1)){
                    MedalInfoResponse.CourseCertListDTO dto= (MedalInfoResponse.CourseCertListDTO) adapter.getData().get(position);
                    certificateShareDialog = new CertificateShareDialog(getActivity());
                    certificateShareDialog.show(true, dto.getCertUrl(), dto.getCourseTitle(), true, user);
                }

            }
        });
        // The flag is raised before the load check, because isCanLoadData returns early without
        // it.
        isInit = true;
        /**初始化的时候去加载数据**/
        isCanLoadData();
    }
    /**
     * Chooses the request by comparing ids: with user id "7" and mParam1 "7" it calls medalInfo
     * with the token alone; with mParam1 "9" or null, equals fails and otherMedalInfo is sent with
     * mParam1.
     */
    private void initData() {
        if (user.getId().equals(mParam1))
        presenter.medalInfo(user.getToken());
        else
        presenter.otherMedalInfo(user.getToken(),mParam1);
    }

    /**
     * The visibility hint can change before initView has bound the views; isInit then blocks the
     * load, and initView later calls isCanLoadData itself.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }
    /**
     * A request is sent on every call made while the view exists and the fragment is visible.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }

        if (getUserVisibleHint()) {
            initData();
            isLoad = true;
        }
    }

    /**
     * Clearing both flags means a recreated view loads again after its own initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        isLoad = false;
    }
    /**勋章数据**/
    @Override
    public void medalInfo(BaseResponse<MedalInfoResponse> baseResponse) {
        // A non-200 status only shows the server message; the grade views and list keep whatever
        // they showed before.
        if (baseResponse.getStatus() == 200) {
            medalInfoResponse = baseResponse.getObj();
            if (medalInfoResponse != null) {
                moneyFlowGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(medalInfoResponse.getFinanceGrade()));
                fkxjGradeImg.setImageResource(GradeUtil.getGradeImg(medalInfoResponse.getRiskGrade()));
                fkxjGradeName.setText(GradeUtil.getGradeName(medalInfoResponse.getRiskGrade()));
                moneyFlowGradeText.setText("财务自由次数 "+medalInfoResponse.getLibertyCount());
                fkxjGradeText.setText("“赢”账户 "+medalInfoResponse.getWinAccountCount());

                // The empty-state layout is hidden first and shown again only when the certificate
                // list is null or empty.
                llDefault.setVisibility(View.GONE);
                // With an empty list the adapter is not given new data, so certificates from an
                // earlier response stay in the grid behind the empty-state layout.
                if (medalInfoResponse.getCourseCertList()!=null&&medalInfoResponse.getCourseCertList().size()!=0)
                    achievementCertificateAdapter.setNewData(medalInfoResponse.getCourseCertList());
                else
                    llDefault.setVisibility(View.VISIBLE);

            }

        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }
    /**勋章数据**/
    @Override
    public void otherMedalInfo(BaseResponse<MedalInfoResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            medalInfoResponse = baseResponse.getObj();
            if (medalInfoResponse != null) {
                moneyFlowGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(medalInfoResponse.getFinanceGrade()));
                fkxjGradeImg.setImageResource(GradeUtil.getGradeImg(medalInfoResponse.getRiskGrade()));
                fkxjGradeName.setText(GradeUtil.getGradeName(medalInfoResponse.getRiskGrade()));
                moneyFlowGradeText.setText("财务自由次数 "+medalInfoResponse.getLibertyCount());
                fkxjGradeText.setText("“赢”账户 "+medalInfoResponse.getWinAccountCount());

                llDefault.setVisibility(View.GONE);
                if (medalInfoResponse.getCourseCertList()!=null&&medalInfoResponse.getCourseCertList().size()!=0)
                    achievementCertificateAdapter.setNewData(medalInfoResponse.getCourseCertList());
                else
                    llDefault.setVisibility(View.VISIBLE);

            }

        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_achievement;
    }


    /**
     * Dialog for sharing a tapped certificate, created anew on each accepted tap.
     */
    private CertificateShareDialog certificateShareDialog;
}
