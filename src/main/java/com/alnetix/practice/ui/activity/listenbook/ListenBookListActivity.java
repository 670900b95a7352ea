/*
 * Shows a list of books for the integer "type" and the title passed in the launching Intent.
 * initView reads those extras and wires the RecyclerView adapter and the refresh layout, then
 * calls initData to fill the list. initData fills the list only for type 3, converting the
 * recommended books stored in MMKV into adapter modules. Tapping an item opens the book details
 * screen when the user is logged in, and shows a login dialog otherwise. None of the
 * HomeTuiJianView callbacks act on their responses, so the list comes only from local storage.
 */
package com.alnetix.practice.ui.activity.listenbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MmkvHelperImpl;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.localdata.LocalRecommendBook;
import com.alnetix.practice.service.entity.RefreshTokenResponse;
import com.alnetix.practice.service.entity.TypeList;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;
import com.alnetix.practice.service.entity.home.HomeBannerRes;
import com.alnetix.practice.service.entity.home.HomeFreeBookRes;
import com.alnetix.practice.service.entity.home.HomeRandomBookResponse;
import com.alnetix.practice.service.entity.home.HomeRecentBookRes;
import com.alnetix.practice.service.entity.home.InviteBannerRes;
import com.alnetix.practice.service.entity.home.ListenBookRecommendRes;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;
import com.alnetix.practice.service.presenter.home.HomeTuiJianPresenter;
import com.alnetix.practice.service.presenter.home.HomeTuiJianView;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.adapter.listenbook.ListenBookModule;
import com.alnetix.practice.ui.adapter.listenbook.ListenBooklistAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.StatusBarHeightView;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.OneKeyUtlis;
import com.alnetix.practice.util.music.Music;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ListenBookListActivity extends MyBaseActivity<HomeTuiJianPresenter> implements HomeTuiJianView {

    @BindView(R.id.list_book)
    LinearLayout listBook;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rv_book)
    RecyclerView rvBook;
    /**
     * Read from the Intent's "type" extra, which is 0 when absent. initData fills the list only
     * when it is 3, and the adapter is built with the same value.
     */
    private int type;
    private String title;
    private ListenBooklistAdapter booklistAdapter;
    /**
     * Both start at 1, and only the load-more listener changes pageNum. On the first load-more,
     * pageNum becomes 2, which is greater than 1, so the no-more-data toast shows.
     */
    private int pageNum = 1, totalPage = 1;
    private AllDialog allDialog;
    /**
     * Kept across initData calls and cleared at its start, so calling it again does not add the
     * entries twice.
     */
    private List<ListenBookModule> modules = new ArrayList<>();
    /**
     * The MMKV-backed store that initData reads the recommended books from, under the key "book".
     */
    MmkvHelperImpl helper = new MmkvHelperImpl();

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.list_book;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listen_book_list;
    }

    @Override
    protected HomeTuiJianPresenter createPresenter() {
        return new HomeTuiJianPresenter(this);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        // The adapter starts with null data and only gets its items when initData calls
        // setNewData.
        booklistAdapter = new ListenBooklistAdapter(null, type);
        rvBook.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBook.setAdapter(booklistAdapter);

        smart.setEnableRefresh(true);
        smart.setEnableLoadMore(true);
        // Blocks touches on the list while a refresh is running, so items can't be tapped
        // mid-refresh.
        smart.setDisableContentWhenRefresh(true);
        // Load-more fires only once the list is long enough to fill the screen.
        smart.setEnableLoadMoreWhenContentNotFull(false);
        smart.setOnRefreshListener(refreshlayout -> {
            // Refreshing reloads nothing; it only ends the refresh animation after 500 ms.
            refreshlayout.finishRefresh(500);
        });
        smart.setOnLoadMoreListener(refreshlayout -> {
            // The page is advanced before the check, so the toast appears once pageNum has passed
            // totalPage.
            pageNum++;
            if (pageNum > totalPage) {
                ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
            }
            refreshlayout.finishLoadMore(500);
        });
        // Must run after booklistAdapter is assigned, because initData hands its list to the
        // adapter.
        initData();
        booklistAdapter.setOnItemClickListener((adapter, view, position) -> {
            // spUtil comes from the base activity, and the login flag decides between opening
            // details and showing the dialog.
            if (spUtil.getIsLogin()) {
                ListenBookModule module = (ListenBookModule) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                intent.putExtra("bookId", module.getId());
                intent.putExtra("title", module.getTitle());
                // When the tapped book's id equals Constant.musicId, the Music object cached under
                // "Music" is bundled in with flag 1 and Constant.Progress.
                if (module.getId().equals(Constant.musicId)) {
                    Music music = (Music) ACache.get(this).getAsObject("Music");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", music);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("flage", 1);
                    intent.putExtra("progress", Constant.Progress);
                }
                startActivity(intent);
            } else {
                // The dialog is not cancelable, so it stays until the login button dismisses it.
                // That button then starts the one-key login through OneKeyUtlis with this
                // activity.
                allDialog = new AllDialog(ListenBookListActivity.this, R.layout.login_dialog);
                allDialog.setCancelable(false);
                allDialog.show();
                allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        allDialog.dismiss();
                        OneKeyUtlis.getInstance().init(ListenBookListActivity.this);
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        // Empties the shared list first, so the adapter never keeps entries from an earlier call.
        modules.clear();
        // For any other type the list stays empty, since the adapter was created with null data.
        if (type == 3) {
            // Each stored BookListBean is copied field by field into a new ListenBookModule,
            // keeping its order.
            List<ListenBookRecommendRes.BookListBean> bookList = helper.getEntity("book", LocalRecommendBook.class).getBookList();
            for (int i = 0; i < bookList.size(); i++) {
                ListenBookRecommendRes.BookListBean bean = bookList.get(i);
                ListenBookModule module = new ListenBookModule();
                module.setAuthor(bean.getAuthor());
                // The brief is set to an empty string instead of being copied from the bean.
                module.setBrief("");
                module.setCoverUrl(bean.getCoverUrl());
                module.setId(bean.getId());
                module.setTitle(bean.getTitle());
                modules.add(module);
            }
            // Replaces the adapter's data with modules and refreshes the list.
            booklistAdapter.setNewData(modules);
        }
    }

    @Override
    public void homeBanner(BaseResponse<List<HomeBannerRes>> response) {

    }

    @Override
    public void bannerDetails(BaseResponse<HomeBannerDetailsResponse> baseResponse) {

    }

    @Override
    public void inviteBanner(BaseResponse<InviteBannerRes> response) {

    }

    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> baseResponse) {

    }

    @Override
    public void funQuestionTypeList(BaseResponse<List<TypeList>> baseResponse) {

    }

    @Override
    public void recentlyBook(BaseResponse<List<HomeRecentBookRes>> response) {

    }

    @Override
    public void shudanRandomBook(BaseResponse<HomeRandomBookResponse> baseResponse) {

    }

    @Override
    public void homeFreeBook(BaseResponse<List<HomeFreeBookRes>> response) {

    }

    @Override
    public void refreshToken(BaseResponse<RefreshTokenResponse> baseResponse) {

    }

    @Override
    public void homeNewBookCover(BaseResponse<InviteBannerRes> response) {

    }

    @Override
    public void homeRandomBook(BaseResponse<HomeRandomBookResponse> baseResponse) {

    }

    /**
     * ButterKnife binds this handler only to iv_back, so the switch only ever sees that id.
     * Handling it calls the base activity's finishActivity.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            default:
                break;
        }
    }
}
