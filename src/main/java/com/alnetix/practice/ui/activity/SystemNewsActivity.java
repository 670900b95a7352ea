/*
 * Lists messages of one type for the user, with pull-to-refresh and paging. The user can open a
 * message's detail, or delete a message after a confirmation dialog. initView reads the type and
 * title from the launching intent. It then wires the list, the refresh layout and the adapter's
 * tap and delete callbacks to MessagePresenter requests. The presenter answers through the
 * MessageView methods; of these, only messageList, messageDel, messageUnReadCount and
 * messageDetails have bodies. Fields such as pageNum, isClean, delPosition, attDetailsPosition and
 * isSystem are set before a request and read when its reply arrives. Error replies show a toast
 * with the server's message.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.find.BkCommentDetailRes;
import com.alnetix.practice.service.entity.find.BkCommentReplayList;
import com.alnetix.practice.service.entity.find.ViewPointCommentDetailRes;
import com.alnetix.practice.service.entity.find.ViewPointReplyListRes;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;
import com.alnetix.practice.service.entity.message.InteractListRes;
import com.alnetix.practice.service.entity.message.MessageCountRes;
import com.alnetix.practice.service.entity.message.MessageListNewRes;
import com.alnetix.practice.service.entity.message.MessageListResponse;
import com.alnetix.practice.service.entity.message.UnreadTypeRes;
import com.alnetix.practice.service.entity.think.ReplayListRes;
import com.alnetix.practice.service.entity.think.ThinkCommentDetailRes;
import com.alnetix.practice.service.presenter.message.MessagePresenter;
import com.alnetix.practice.service.presenter.message.MessageView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.adapter.NewsAttentionAdapter;
import com.alnetix.practice.ui.adapter.NewsSystemAdapter;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.SlideRecyclerView;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class SystemNewsActivity extends MyBaseActivity<MessagePresenter> implements View.OnClickListener
, MessageView{


    @BindView(R.id.activity_system_news_back)
    ImageView activitySystemNewsBack;
    @BindView(R.id.activity_system_news_title)
    TextView activitySystemNewsTitle;
    @BindView(R.id.fragment_news_wrap)
    SlideRecyclerView fragmentNewsWrap;
    @BindView(R.id.activity_system_news)
    LinearLayout activitySystemNews;
    @BindView(R.id.fragment_news_smart)
    SmartRefreshLayout fragmentNewsSmart;
    @BindView(R.id.fragment_news_bj)
    ImageView fragmentNewsBj;


    private SpaceItemDecoration spaceItemDecorationAttention;
    private MessageListResponse messageListResponse=new MessageListResponse();
    private NewsAttentionAdapter newsAttentionAdapter;
    /**
     * Passed to the adapter with each list reply; refresh sets it to true and load-more sets it to
     * false.
     */
    private boolean isClean=true;
    /**
     * The 1-based page last requested with a page size of 10. Load-more advances it before
     * requesting, and an empty reply steps it back. For example, if page 3 comes back empty,
     * pageNum goes from 3 to 2, and the next load-more asks for page 3 again.
     */
    private int pageNum=1;


    /**
     * Adapter position of the message being deleted; set when the user confirms, and reset to -1
     * once messageDel has handled the reply.
     */
    private int delPosition;
    private RefreshDialog refreshDialog;

    /**
     * attDetailsId is set only for type 20 messages. isSystem decides whether the details reply
     * opens RichActivity or FriendDetailsActivity.
     */
    private String attDetailsId;
    private int attDetailsPosition;
    private boolean isSystem;



    /**
     * Message type from the intent extra "type", or -1 when the extra is absent; it is sent with
     * every list request.
     */
    private Integer type;
    private String title;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields through SystemNewsActivity_ViewBinding, searching under
        // the window's decor view.
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        // Requests page 1 with 10 rows, using the type field that initView fills from the intent;
        // before that assignment the field is null.
        presenter.messageList(user.getToken(),type,1,10);
    }

    @Override
    public void initView() {

        type=getIntent().getIntExtra("type",-1);
        title=getIntent().getStringExtra("title");
        activitySystemNewsTitle.setText(title);

        activitySystemNewsBack.setOnClickListener(this);


        // A one-column vertical grid, which lays rows out like a plain vertical list.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        spaceItemDecorationAttention = new SpaceItemDecoration(1,0,false,false);
        fragmentNewsWrap.addItemDecoration(spaceItemDecorationAttention);
        fragmentNewsWrap.setLayoutManager(manager);
        // The adapter starts with the rows of an empty placeholder response; later pages reach it
        // through add rather than through a new adapter.
        newsAttentionAdapter = new NewsAttentionAdapter(getActivity(),messageListResponse.getRows());
        fragmentNewsWrap.setAdapter(newsAttentionAdapter);
        fragmentNewsSmart.setEnableRefresh(true);
        fragmentNewsSmart.setEnableLoadMore(true);
        fragmentNewsSmart.setOnRefreshListener(new OnRefreshListener() {//加载刷新动作
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to page 1 and also re-queries the unread count. finishRefresh
                // is called right away, so the spinner stops before the reply arrives.
                isClean=true;
                pageNum=1;
                presenter.messageUnReadCount(user.getToken());
                presenter.messageList(user.getToken(),type,1,10);
                refreshlayout.finishRefresh();
            }
        });
        fragmentNewsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {//loading动作
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNum advances before the request, for example from 1 to 2 to fetch rows 11 to
                // 20.
                isClean=false;
                pageNum+=1;
                presenter.messageList(user.getToken(),type,pageNum,10);
                refreshlayout.finishLoadMore();
            }
        });
        newsAttentionAdapter.setOnCheckClickListener(new NewsAttentionAdapter.OnCheckOnClickListener() {//消息
            @Override
            public void onCheckClick(MessageListResponse.RowsBean rowsBean, int position) {
                attDetailsPosition=position;
                // A type 20 message stores its user id for FriendDetailsActivity; any other type
                // is shown as rich content.
                if(rowsBean.getType()==20){
                    isSystem=false;
                    attDetailsId=rowsBean.getUserId();
                }else{
                    isSystem=true;
                }
                // The user cannot cancel this progress dialog. The delayed runnable dismisses it
                // after 2000 ms if the reply has not already done so.
                refreshDialog=new RefreshDialog(getActivity());
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(refreshDialog.isShowing()){
                            refreshDialog.dismiss();
                        }
                    }
                },2000);
                // The reply is handled in messageDetails, which reads the attDetailsPosition and
                // isSystem values set above.
                presenter.messageDetails(user.getToken(),rowsBean.getId());
            }
        });
        newsAttentionAdapter.setOnDelClickListener(new NewsSystemAdapter.OnDelOnClickListener() {//删除
            @Override
            public void onDelClick(MessageListResponse.RowsBean rowsBean, int position) {
                CommonDialog dailog = new CommonDialog(getActivity());
                dailog.setCancelable(false);
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                dailog.setCancel("确定删除该消息吗？","确定","取消",true);
                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // delPosition is captured only on confirmation, so cancelling the dialog
                        // leaves the previous value in place.
                        delPosition=position;
                        // The delete request takes a list of ids; here it always holds the single
                        // clicked message.
                        ArrayList<String>list=new ArrayList<>();
                        list.add(rowsBean.getId());

                        refreshDialog=new RefreshDialog(getActivity());
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(refreshDialog.isShowing()){
                                    refreshDialog.dismiss();
                                }
                            }
                        },2000);

                        presenter.messageDel(user.getToken(),list);
                        // The confirmation dialog closes as soon as the request is sent; the reply
                        // is handled in messageDel.
                        dailog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_news;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_system_news;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_system_news_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void messageList(BaseResponse<MessageListResponse> response) {
        if(response.getStatus()==200){
            // The reply replaces messageListResponse, which therefore holds only the latest page;
            // the adapter keeps the accumulated rows.
            this.messageListResponse=response.getObj();
            if(messageListResponse.getRows()==null||messageListResponse.getRows().size()==0){
                // Undoes the increment made by load-more, so an empty page does not move the
                // paging forward.
                pageNum-=1;
            }
            // The empty-state image depends on total, not on this page's size, so an empty later
            // page still leaves the list visible.
            if(messageListResponse.getTotal()==0){
                fragmentNewsBj.setVisibility(View.VISIBLE);
                fragmentNewsSmart.setVisibility(View.GONE);
            }else{
                fragmentNewsBj.setVisibility(View.GONE);
                fragmentNewsSmart.setVisibility(View.VISIBLE);
            }
            newsAttentionAdapter.add(messageListResponse.getRows(),isClean);
        }else{
            ToastMessage(R.mipmap.toast_x,0,response.getMsg());
        }
    }

    @Override
    public void messageReadAll(BaseResponse response) {

    }

    @Override
    public void messageDel(BaseResponse response) {
        // Covers replies that arrive before the 2000 ms timer has dismissed the progress dialog
        // opened on confirmation.
        if(refreshDialog.isShowing()){
            refreshDialog.dismiss();
        }
        if(response.getStatus()==200){
            // Removes the row locally instead of reloading the list. It then closes any open swipe
            // menu and re-queries the unread count.
            newsAttentionAdapter.del(delPosition);
            fragmentNewsWrap.closeMenu();
            presenter.messageUnReadCount(user.getToken());
            ToastMessage(R.mipmap.toast_succee,0,"删除成功");
        }else{
            ToastMessage(R.mipmap.toast_x,0,response.getMsg());
        }
        delPosition=-1;
    }


    @Override
    public void messageUnReadCount(BaseResponse<MessageCountRes> response) {
        if(response.getStatus()==200){
            // Stores the count in the app-wide MyApp.NewsNum and broadcasts the action "news" to
            // any receivers registered for it.
            MyApp.NewsNum=response.getObj().getCount();
            Intent intent=new Intent();
            intent.setAction("news");
            getActivity().sendBroadcast(intent);
        }else{
            ToastMessage(R.mipmap.toast_x,0,response.getMsg());
        }
    }

    @Override
    public void messageDetails(BaseResponse<HomeBannerDetailsResponse> response) {
        if(refreshDialog.isShowing()){
            refreshDialog.dismiss();
        }
        if(response.getStatus()==200){
            // isSystem comes from the last tapped row. System messages open RichActivity with the
            // returned content; type 20 messages open FriendDetailsActivity with the stored user
            // id.
            if(isSystem){
                Intent intent=new Intent(getActivity(), RichActivity.class);
                intent.putExtra("content",response.getObj().getContent());
                startActivity(intent);
            }else{
                Intent intent=new Intent(getActivity(), FriendDetailsActivity.class);
                intent.putExtra("id",attDetailsId);
                startActivity(intent);
            }
            // Lets the adapter update the tapped row only after a successful detail fetch.
            newsAttentionAdapter.details(attDetailsPosition);
        }else{
            ToastMessage(R.mipmap.toast_x,0,response.getMsg());
        }
    }

    /**
     * The MessageView callbacks from here to the end have empty bodies; this screen sends none of
     * the requests they answer.
     */
    @Override
    public void courseThoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> o) {

    }

    @Override
    public void courseThoughtCommentReply(BaseResponse o, int index) {

    }

    @Override
    public void courseThoughtCommentReplyList(BaseResponse<ReplayListRes> o) {

    }

    @Override
    public void courseThoughtCommentReplyDelete(BaseResponse o, int index) {

    }

    @Override
    public void videoPlayCommentDetail(BaseResponse<ThinkCommentDetailRes> o) {

    }

    @Override
    public void videoPlayCommentReply(BaseResponse o, int index) {

    }

    @Override
    public void videoPlayCommentReplyList(BaseResponse<ReplayListRes> o) {

    }

    @Override
    public void videoPlayCommentReplyDelete(BaseResponse o, int index) {

    }

    @Override
    public void bkCommentDetail(BaseResponse<BkCommentDetailRes> o) {

    }

    @Override
    public void bkCommentReply(BaseResponse o) {

    }

    @Override
    public void bkCommentReplyList(BaseResponse<BkCommentReplayList> o) {

    }

    @Override
    public void viewpointCommentDetail(BaseResponse<ViewPointCommentDetailRes> o) {

    }

    @Override
    public void viewpointCommentReply(BaseResponse o) {

    }

    @Override
    public void viewPointCommentReplyList(BaseResponse<ViewPointReplyListRes> o) {

    }

    @Override
    public void deleteReply(BaseResponse o) {

    }

    @Override
    public void viewpointCommentDelReply(BaseResponse o) {

    }

    @Override
    public void unreadCount(BaseResponse<MessageCountRes> o) {

    }

    @Override
    public void thoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> o) {

    }

    @Override
    public void thoughtCommentReply(BaseResponse o) {

    }

    @Override
    public void reportCreate(BaseResponse o) {

    }

    @Override
    public void thoughtCommentDeleteReply(BaseResponse o) {

    }

    @Override
    public void messageListNew(BaseResponse<MessageListNewRes> o) {

    }

    @Override
    public void interactList(BaseResponse<InteractListRes> o) {

    }

    /**
     * Not the same callback as messageDel, which handles this screen's delete replies.
     */
    @Override
    public void messageDelete(BaseResponse o) {

    }

    @Override
    public void unreadCountByType(BaseResponse<UnreadTypeRes> o) {

    }

    @Override
    public void replyList(BaseResponse<ReplayListRes> o) {

    }
}
