package com.alnetix.practice.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.localdata.LocalMessage;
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
import com.alnetix.practice.ui.activity.SystemNewsActivity;
import com.alnetix.practice.ui.adapter.home.MessageAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Message centre. Three rows lead to the notice screens: interactions (comments, likes and other
 * notices, in HuDongNoticeActivity), the assistant's notices and follow notices (NoticeActivity
 * with type 1 and 2). Each row shows its unread count, refreshed on every resume; "all read"
 * marks everything read on the server. The 系统通知 row opens SystemNewsActivity with the
 * system type 1 of its messageList request and its title.
 */
public class MessageActivity extends MyBaseActivity<MessagePresenter> implements MessageView, View.OnClickListener {
    private ImageView activityMessageBack;
    private TextView activityMessageReadAll;
    private RecyclerView activityMessageWrap;
    private MessageAdapter messageAdapter;
    private final List<LocalMessage> messages = new ArrayList<>();

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    public void initView() {
        activityMessageBack = findViewById(R.id.activity_message_back);
        activityMessageReadAll = findViewById(R.id.activity_message_read_all);
        activityMessageWrap = findViewById(R.id.activity_message_wrap);
        // Row order fixes the routing in onItemClick: 0 interactions, 1 assistant, 2 follows.
        messages.clear();
        messages.add(new LocalMessage(R.mipmap.ic_zan_notice, "互动通知"));
        messages.add(new LocalMessage(R.mipmap.xiaomishu_notice, "小秘书通知"));
        messages.add(new LocalMessage(R.mipmap.guanzhu_notice, "关注通知"));
        messageAdapter = new MessageAdapter(messages);
        activityMessageWrap.setLayoutManager(new LinearLayoutManager(this));
        activityMessageWrap.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                messageAdapter.setRead(true, position);
                Intent intent;
                if (position == 0) {
                    intent = new Intent(getActivity(), HuDongNoticeActivity.class);
                } else {
                    intent = new Intent(getActivity(), NoticeActivity.class);
                    intent.putExtra("type", position);
                }
                startActivity(intent);
            }
        });
        activityMessageBack.setOnClickListener(this);
        activityMessageReadAll.setOnClickListener(this);
        findViewById(R.id.activity_message_system).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.unreadCountByType(user.getToken());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_message_back:
                finishActivity();
                break;
            case R.id.activity_message_read_all:
                presenter.messageReadAll(user.getToken());
                break;
            case R.id.activity_message_system:
                startActivity(new Intent(getActivity(), SystemNewsActivity.class)
                        .putExtra("type", 1).putExtra("title", "系统通知"));
                break;
        }
    }

    @Override
    public void unreadCountByType(BaseResponse<UnreadTypeRes> response) {
        if (response.getStatus() == 200 && response.getObj() != null) {
            UnreadTypeRes obj = response.getObj();
            setCount(0, obj.getCommunityCount());
            setCount(1, obj.getSystemCount());
            setCount(2, obj.getAttentionCount());
            messageAdapter.notifyDataSetChanged();
        }
    }

    private void setCount(int position, Integer count) {
        LocalMessage message = messages.get(position);
        message.setCount(count == null ? 0 : count);
        message.setRead(message.getCount() == 0);
    }

    @Override
    public void messageReadAll(BaseResponse response) {
        if (response.getStatus() == 200) {
            for (LocalMessage message : messages) {
                message.setCount(0);
                message.setRead(true);
            }
            messageAdapter.notifyDataSetChanged();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void bkCommentReply(BaseResponse MBaseResponse) {

    }

    @Override
    public void bkCommentReplyList(BaseResponse<BkCommentReplayList> MBaseResponse) {

    }

    @Override
    public void viewpointCommentReply(BaseResponse MBaseResponse) {

    }

    @Override
    public void replyList(BaseResponse<ReplayListRes> MBaseResponse) {

    }

    @Override
    public void thoughtCommentReply(BaseResponse MBaseResponse) {

    }

    @Override
    public void thoughtCommentDeleteReply(BaseResponse MBaseResponse) {

    }

    @Override
    public void messageList(BaseResponse<MessageListResponse> MBaseResponse) {

    }

    @Override
    public void messageListNew(BaseResponse<MessageListNewRes> MBaseResponse) {

    }

    @Override
    public void messageUnReadCount(BaseResponse<MessageCountRes> MBaseResponse) {

    }

    @Override
    public void messageDel(BaseResponse MBaseResponse) {

    }

    @Override
    public void interactList(BaseResponse<InteractListRes> MBaseResponse) {

    }

    @Override
    public void bkCommentDetail(BaseResponse<BkCommentDetailRes> MBaseResponse) {

    }

    @Override
    public void viewpointCommentDetail(BaseResponse<ViewPointCommentDetailRes> MBaseResponse) {

    }

    @Override
    public void viewPointCommentReplyList(BaseResponse<ViewPointReplyListRes> MBaseResponse) {

    }

    @Override
    public void courseThoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> MBaseResponse) {

    }

    @Override
    public void videoPlayCommentDetail(BaseResponse<ThinkCommentDetailRes> MBaseResponse) {

    }

    @Override
    public void courseThoughtCommentReplyList(BaseResponse<ReplayListRes> MBaseResponse) {

    }

    @Override
    public void videoPlayCommentReplyList(BaseResponse<ReplayListRes> MBaseResponse) {

    }

    @Override
    public void thoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> MBaseResponse) {

    }

    @Override
    public void courseThoughtCommentReply(BaseResponse MBaseResponse, int position) {

    }

    @Override
    public void videoPlayCommentReply(BaseResponse MBaseResponse, int position) {

    }

    @Override
    public void messageDetails(BaseResponse<HomeBannerDetailsResponse> MBaseResponse) {

    }

    @Override
    public void unreadCount(BaseResponse<MessageCountRes> unreadCount) {

    }

    @Override
    public void messageDelete(BaseResponse response) {

    }

    @Override
    public void courseThoughtCommentReplyDelete(BaseResponse MBaseResponse, int position) {

    }

    @Override
    public void videoPlayCommentReplyDelete(BaseResponse MBaseResponse, int position) {

    }

    @Override
    public void reportCreate(BaseResponse response) {

    }

    @Override
    public void viewpointCommentDelReply(BaseResponse response) {

    }

    @Override
    public void deleteReply(BaseResponse response) {

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_message;
    }
}
