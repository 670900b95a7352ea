/*
 * Shows a feed of videos mixed with ads, choosing the layout per item: adapter_video_adv_list_item
 * for ads and adapter_video_list_item for normal videos. Ads show either a picture or an embedded
 * SuperPlayerView. Normal videos show a player, unless the video is VIP and the user is not, in
 * which case a locked cover is shown. Tapping a player's start area, or binding the row whose id
 * matches firstVideoPlay, calls the OnCheckOnClickListener and records that row as playPosition.
 * Rows at playPosition hide their start button and cover. setLike and setCollect change an item
 * and set isVideo to false, so the next bind of a normal row refreshes only its counts and icons.
 */
package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.entity.video.VideoPlayListResponse;
import com.alnetix.practice.util.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<VideoPlayListResponse.VideoPlayListDTO, BaseViewHolder> {


    /**
     * Set through setFirst; cleared when row 0 is bound in a branch that shows the player.
     */
    private boolean isFirst = false;
    /**
     * True selects the full bind of normal rows. setLike and setCollect set it to false, and the
     * first normal row bound in the light branch sets it back to true.
     */
    private boolean isVideo = true;
    /**
     * Adapter position of the row whose player was started; -1 means none. Rows matching it hide
     * the start button and cover overlay so the playing video is not hidden after a rebind.
     */
    private int playPosition=-1;
    private OnCheckOnClickListener onCheckOnClickListener;
    /**
     * Its vipType decides whether VIP videos get a player or the locked cover; it must be non-null
     * when a VIP video is bound.
     */
    private User user;
    /**
     * Id of a video to start automatically when its row is bound; null means none, and it is
     * cleared after it fires.
     */
    private String firstVideoPlay = null;

    public VideoListAdapter(List<VideoPlayListResponse.VideoPlayListDTO> data, User user, String firstVideoPlay) {
        super(data);
        this.user = user;
        this.firstVideoPlay = firstVideoPlay;
        // Ad items map to type 2 and all others to type 1; these numbers must match the layouts
        // registered just below.
        setMultiTypeDelegate(new MultiTypeDelegate<VideoPlayListResponse.VideoPlayListDTO>() {
            @Override
            protected int getItemType(VideoPlayListResponse.VideoPlayListDTO dataBean) {
                return dataBean.isAdv() ? 2 : 1;
            }
        });

        getMultiTypeDelegate().registerItemType(1, R.layout.adapter_video_list_item)
                .registerItemType(2, R.layout.adapter_video_adv_list_item);
    }


    public void setFirst(boolean first) {
        isFirst = first;
    }

    /**
     * isLike 1 adds one to likeCount, and any other value subtracts one. Example: a count of 10
     * becomes 11 after setLike(p, 1), then 10 after setLike(p, 0). position must be a valid index
     * into getData().
     */
    public void setLike(int position, int isLike) {
        this.isVideo = false;
        getData().get(position).setIsLike(isLike);
        if (isLike == 1) {
            getData().get(position).setLikeCount(getData().get(position).getLikeCount() + 1);
        } else {
            getData().get(position).setLikeCount(getData().get(position).getLikeCount() - 1);
        }
        notifyDataSetChanged();
    }

    /**
     * Only the flag changes; unlike setLike, no count is adjusted.
     */
    public void setCollect(int position, int isCollect) {
        this.isVideo = false;
        getData().get(position).setIsCollect(isCollect);
        notifyDataSetChanged();
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * Stores the position without refreshing; the start button and cover change on the row's next
     * bind.
     */
    public void setPosition(int position){
        this.playPosition=position;
    }
    /**
     * Replaces the auto-start id; it takes effect the next time the row with that id is bound.
     */
    public void setFirstViewPlay(String id) {
        firstVideoPlay=id;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoPlayListResponse.VideoPlayListDTO item) {
        if (item.isAdv()) {
            ImageView layoutBeginBtn = helper.getView(R.id.adapter_video_adv_list_item_img);
            SuperPlayerView superPlayerView = helper.getView(R.id.adapter_video_adv_list_item_video);
            // adType 1 shows a static picture and adType 2 shows the player; other values change
            // neither view's visibility.
            if (item.getAdType() == 1) {
                superPlayerView.setVisibility(View.GONE);
                layoutBeginBtn.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getImgUrl())) {
                    Glide.with(mContext).load(item.getImgUrl()).into(layoutBeginBtn);
                } else {
                    // Loading null lets Glide clear the view, so a recycled row does not keep an
                    // earlier picture.
                    Glide.with(mContext).load((String) null).into(layoutBeginBtn);
                }
            } else if (item.getAdType() == 2) {
                superPlayerView.setVisibility(View.VISIBLE);
                layoutBeginBtn.setVisibility(View.GONE);
                superPlayerView.getmWindowPlayer().setIvFullScreen(false);
                superPlayerView.setCache(50, Utils.getDirVideo(mContext));
                // getAdapterPosition is read at tap time, so the stored position follows the row
                // even if items moved after binding. The listener is called directly and must be
                // set before any tap.
                superPlayerView.getmWindowPlayer().getmLayoutStart().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCheckOnClickListener.onCheckClick(item, superPlayerView);
                        setPosition(helper.getAdapterPosition());
                    }
                });

                // Example: with playPosition 3, row 3 hides the start button and cover while other
                // ad rows with an image URL show them.
                if (!TextUtils.isEmpty(item.getImgUrl())&& playPosition!=helper.getAdapterPosition()) {
                    superPlayerView.getmWindowPlayer().getmLayoutStart().setVisibility(View.VISIBLE);
                    superPlayerView.getmWindowPlayer().getmLayoutBj().setVisibility(View.VISIBLE);

                    Glide.with(mContext).load(item.getImgUrl()).into(superPlayerView.getmWindowPlayer().getmLayoutBj());
                }else{
                    superPlayerView.getmWindowPlayer().getmLayoutStart().setVisibility(View.GONE);
                    superPlayerView.getmWindowPlayer().getmLayoutBj().setVisibility(View.GONE);
                }
            }

            // The ad text is set for both ad types.
            helper.setText(R.id.adapter_video_adv_list_item_name, item.getTextContent());
        } else {
            // False right after setLike or setCollect; the else branch then leaves the player,
            // cover, title and label untouched.
            if (isVideo) {

                SuperPlayerView superPlayerView = helper.getView(R.id.adapter_video_list_item_video);
                ImageView vip_open_img = helper.getView(R.id.adapter_video_list_item_vip_open_img);

                superPlayerView.getmWindowPlayer().setIvFullScreen(false);
                superPlayerView.setCache(50, Utils.getDirVideo(mContext));
                superPlayerView.getmWindowPlayer().getmLayoutStart().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCheckOnClickListener.onCheckClick(item, superPlayerView);
                        setPosition(helper.getAdapterPosition());
                    }
                });

                // VIP videos are only playable for VIP users
                if (item.getVipType() > 0) {
                    helper.getView(R.id.adapter_video_list_item_vip).setVisibility(View.VISIBLE);
                    // A VIP user gets the playable view. Otherwise the player is hidden and the
                    // cover is shown in vip_open_img, with the vip_open view made visible.
                    if (user.getVipType() > 0) {
                        superPlayerView.setVisibility(View.VISIBLE);
                        if (isFirst && helper.getAdapterPosition() == 0) {
                            isFirst = false;
                        }

                        // Same cover rule as for ads: the cover is shown when a URL exists and
                        // this row is not the playing one.
                        if (!TextUtils.isEmpty(item.getCoverUrl())&& playPosition!=helper.getAdapterPosition()) {
                            superPlayerView.getmWindowPlayer().getmLayoutStart().setVisibility(View.VISIBLE);
                            superPlayerView.getmWindowPlayer().getmLayoutBj().setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(item.getCoverUrl()).into(superPlayerView.getmWindowPlayer().getmLayoutBj());
                        }else{
                            superPlayerView.getmWindowPlayer().getmLayoutStart().setVisibility(View.GONE);
                            superPlayerView.getmWindowPlayer().getmLayoutBj().setVisibility(View.GONE);
                        }
                        vip_open_img.setVisibility(View.GONE);
                        helper.getView(R.id.adapter_video_list_item_vip_open).setVisibility(View.GONE);
                    } else {
                        superPlayerView.setVisibility(View.GONE);
                        vip_open_img.setVisibility(View.VISIBLE);

                        if (!TextUtils.isEmpty(item.getCoverUrl())) {
                            Glide.with(mContext).load(item.getCoverUrl()).into(vip_open_img);
                        } else {
                            Glide.with(mContext).load((String) null).into(vip_open_img);
                        }

                        helper.getView(R.id.adapter_video_list_item_vip_open).setVisibility(View.VISIBLE);
                    }
                } else {
                    // The non-VIP path matches the VIP-user path, but it also hides the VIP badge.
                    helper.getView(R.id.adapter_video_list_item_vip).setVisibility(View.GONE);
                    superPlayerView.setVisibility(View.VISIBLE);
                    if (isFirst && helper.getAdapterPosition() == 0) {
                        isFirst = false;
                    }
                    if (!TextUtils.isEmpty(item.getCoverUrl())&&playPosition!=helper.getAdapterPosition()) {
                        superPlayerView.getmWindowPlayer().getmLayoutStart().setVisibility(View.VISIBLE);
                        superPlayerView.getmWindowPlayer().getmLayoutBj().setVisibility(View.VISIBLE);

                        Glide.with(mContext).load(item.getCoverUrl()).into(superPlayerView.getmWindowPlayer().getmLayoutBj());
                    }else{
                        superPlayerView.getmWindowPlayer().getmLayoutStart().setVisibility(View.GONE);
                        superPlayerView.getmWindowPlayer().getmLayoutBj().setVisibility(View.GONE);
                    }
                    vip_open_img.setVisibility(View.GONE);
                    helper.getView(R.id.adapter_video_list_item_vip_open).setVisibility(View.GONE);
                }

                // Player taps reach the library's child-click listener along with the start-area
                // listener set above.
                helper.addOnClickListener(R.id.adapter_video_list_item_video);
                helper.setText(R.id.adapter_video_list_item_name, item.getTitle());
                helper.setText(R.id.adapter_video_list_item_label, item.getCategoryName());
                helper.setText(R.id.adapter_video_list_item_people, item.getWatchCount() + "人观看");

                // Prefixing "" turns the int into text; TextView.setText with a bare int would
                // treat it as a string resource id.
                helper.setText(R.id.tv_adapter_video_list_item_zan, "" + item.getLikeCount());
                ImageView zan = helper.getView(R.id.iv_adapter_video_list_item_zan);
                if (item.getIsLike() == 1) {
                    zan.setImageResource(R.mipmap.course_feelings_praise_yes);
                } else {
                    zan.setImageResource(R.mipmap.course_feelings_praise_no);
                }


                helper.setText(R.id.tv_adapter_video_list_item_comment, "" + item.getCommentCount());

                ImageView collect = helper.getView(R.id.iv_adapter_video_list_item_collect);
                if (item.getIsCollect() == 1) {
                    collect.setImageResource(R.mipmap.ic_book_collect_sel);
                } else {
                    collect.setImageResource(R.mipmap.ic_book_collect);
                }

                // Auto-start the requested video once when it is bound
                if(firstVideoPlay!=null && firstVideoPlay.equals(item.getId())){
                    onCheckOnClickListener.onCheckClick(item, superPlayerView);
                    setPosition(helper.getAdapterPosition());
                    // Cleared so later rebinds of this row, such as after setLike, do not start it
                    // again.
                    firstVideoPlay=null;
                }
            } else {
                // Light branch: refreshes only the watch count, like and comment counts, and the
                // like and collect icons.
                helper.setText(R.id.adapter_video_list_item_people, item.getWatchCount() + "人观看");

                helper.setText(R.id.tv_adapter_video_list_item_zan, "" + item.getLikeCount());
                ImageView zan = helper.getView(R.id.iv_adapter_video_list_item_zan);
                if (item.getIsLike() == 1) {
                    zan.setImageResource(R.mipmap.course_feelings_praise_yes);
                } else {
                    zan.setImageResource(R.mipmap.course_feelings_praise_no);
                }


                helper.setText(R.id.tv_adapter_video_list_item_comment, "" + item.getCommentCount());

                ImageView collect = helper.getView(R.id.iv_adapter_video_list_item_collect);
                if (item.getIsCollect() == 1) {
                    collect.setImageResource(R.mipmap.ic_book_collect_sel);
                } else {
                    collect.setImageResource(R.mipmap.ic_book_collect);
                }
                // Restores the full bind for the rows bound after this one.
                isVideo = true;
            }
            // Registered in both branches so the like and collect taps reach the child-click
            // listener with the row's position.
            helper.addOnClickListener(R.id.ll_adapter_video_list_item_zan).addOnClickListener(R.id.ll_adapter_video_list_item_collect);
        }
    }

    /**
     * Called with the row's item and its player, both when the start area is tapped and when the
     * auto-start row is bound.
     */
    public interface OnCheckOnClickListener {
        void onCheckClick(VideoPlayListResponse.VideoPlayListDTO videoPlayListDTO, SuperPlayerView superPlayerView);
    }
}
