/*
 * Binds users' posts with avatar, name, content, time, like and comment counts, a VIP badge, a
 * recommend tag, the like state and a preview of the first comment. The report icon is hidden on
 * posts whose user id equals the id given to the constructor. Taps on like, comment, share, report
 * and avatar reach the adapter's child click listener. setLike, setCount and setData change the
 * model for one data index and call notifyItemChanged, so only that row is bound again.
 */
package com.alnetix.practice.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.ThoughtListRes;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ThinkAdapter extends BaseQuickAdapter<ThoughtListRes.RowsBean, BaseViewHolder> {

    /**
     * equals is called on this id in convert, so it must be non-null.
     */
    private String mUserId ;

    public ThinkAdapter(List<ThoughtListRes.RowsBean> data,String id) {
        super(R.layout.adapter_think_item, data);
        mUserId = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, ThoughtListRes.RowsBean item) {

        ImageView iv_user = helper.getView(R.id.iv_user);
        AvatarImageView iv_reply_user = helper.getView(R.id.iv_reply_user);
        ConstraintLayout con_replay = helper.getView(R.id.con_replay);
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        ImageView iv_jubao = helper.getView(R.id.iv_jubao);
        int isLike = item.getIsLike();
        String userId = item.getUserId();
        // If the post's user id is null, equals returns false and the report icon is shown.
        iv_jubao.setVisibility(mUserId.equals(userId)?View.GONE:View.VISIBLE);
        // A recommend status of 0 hides the tag; any other value shows it.
        helper.getView(R.id.tv_user_name_recommend).setVisibility(item.getRecommendStatus()==0?View.GONE:View.VISIBLE);

        ImageView iv_user_icon = helper.getView(R.id.adapter_course_feelings_item_vip);
        // The badge is made visible first so that a reused row hidden earlier can show it again.
        // Type 1 shows the VIP icon, type 2 shows the SVIP icon, and any other value hides it.
        iv_user_icon.setVisibility(View.VISIBLE);
        if(item.getVipType()==1){
            iv_user_icon.setImageResource(R.mipmap.mine_vip_01);
        }else if(item.getVipType()==2){
            iv_user_icon.setImageResource(R.mipmap.mine_svip);
        }else {
            iv_user_icon.setVisibility(View.GONE);
        }

        List<ThoughtListRes.RowsBean.CommentListBean> commentList = item.getCommentList();
        // Only the first comment is previewed; a null or empty list hides the reply block.
        if(commentList!=null&&commentList.size()>0){
            ThoughtListRes.RowsBean.CommentListBean commentListBean = commentList.get(0);
            con_replay.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(commentListBean.getFaceUrl()).into(iv_reply_user);
            helper.setText(R.id.tv_replay_user, commentListBean.getNickname())
                  .setText(R.id.tv_replay_text, commentListBean.getContent());
        }else{
            con_replay.setVisibility(View.GONE);
        }

        // Only isLike == 1 shows the yellow icon; every other value shows the black one.
        if(isLike==1){
           iv_zan.setImageResource(R.mipmap.ic_zan_yellow);
        }else{
            iv_zan.setImageResource(R.mipmap.ic_zan_black);
        }

        Glide.with(mContext).load(item.getFaceUrl()).into(iv_user);
        helper.setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getAddTime())
                .setText(R.id.tv_user_name, item.getNickname())
                .setText(R.id.tv_zan_count, ""+item.getLikeCount())
                .setText(R.id.tv_comment_count, ""+item.getCommentCount())
                ;
        // The report icon is registered even when it is hidden, but a GONE view receives no taps.
        helper.addOnClickListener(R.id.con_zan);
        helper.addOnClickListener(R.id.con_comment);
        helper.addOnClickListener(R.id.con_share)
                .addOnClickListener(R.id.iv_jubao)
                .addOnClickListener(R.id.iv_user);

    }
    /**
     * The position indexes getData() directly and must be in range; only the like flag and the
     * like count change.
     */
    public void setLike(int postion, int like, int likeCount){
        getData().get(postion).setIsLike(like);
        getData().get(postion).setLikeCount(likeCount);
        notifyItemChanged(postion);
    }
    /**
     * Updates only the comment count and rebinds that one row.
     */
    public void setCount(int postion, int commentCount){
        getData().get(postion).setCommentCount(commentCount);
        notifyItemChanged(postion);
    }

    /**
     * Combines setLike and setCount into a single change and a single row rebind.
     */
    public void setData(int postion, int commentCont, int like, int likeCount){
        getData().get(postion).setIsLike(like);
        getData().get(postion).setLikeCount(likeCount);
        getData().get(postion).setCommentCount(commentCont);
        notifyItemChanged(postion);
    }
}
