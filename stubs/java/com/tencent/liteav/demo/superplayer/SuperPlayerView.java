// Stand-in for Tencent's SuperPlayerKit demo module as this app changed it
// (com.tencent.liteav.demo.superplayer.SuperPlayerView), which was never published. It decodes nothing:
// it holds what it was asked to play, its mode and its state, shows them as text in place of the picture,
// and tells its observer and callbacks as the real player would (playWithModel begins playing; onPause,
// onResume, seekTo, resetPlayer and a tap on the picture change the state). The window controls
// (WindowPlayer) switch to full screen and back, ask for the speed dialog, and show the unit list the
// app hands over, with the module's own adapters.
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.demo.superplayer.model.SuperPlayerObserver2;
import com.tencent.liteav.demo.superplayer.model.entity.CourseUnitList;
import com.tencent.liteav.demo.superplayer.ui.player.WindowPlayer;
import com.tencent.liteav.demo.superplayer.ui.player.adapter.CourseAlreadyOptionAdapter;
import com.tencent.liteav.demo.superplayer.ui.player.adapter.CourseCatalogueAdapter;
import com.tencent.liteav.demo.superplayer.ui.player.model.BookVideoUnitListResponse;

import java.util.ArrayList;
import java.util.List;

public class SuperPlayerView extends FrameLayout {

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }

    public interface OnSpeedOnClickListener {
        void onSpeedClick();
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(int position);
    }

    public interface OnCourseOnClickListener {
        void onCourseClick(String chapterId, String unitId, Integer lastUnitSecond, Integer isFree, String title,
                           String mediaCoverUrl, Integer mediaDuration, int chapterPosition, int position);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TextView mSurface;
    private final WindowPlayer mWindowPlayer;
    private final RecyclerView mUnitList;

    private SuperPlayerModel mModel;
    private SuperPlayerDef.PlayerMode mPlayerMode = SuperPlayerDef.PlayerMode.WINDOW;
    private SuperPlayerDef.PlayerState mPlayerState = SuperPlayerDef.PlayerState.END;
    /**
     * Only seekTo, playWithModel and resetPlayer change this; while PLAYING nothing advances it,
     * unlike a real player, whose position runs on with the media and is reported as it goes.
     */
    private long mProgress;
    private float mSpeed = 1f;
    private int mRenderMode;
    private int mCacheMaxNum;
    private String mCacheDir;
    private boolean mTopShow;
    private boolean mLlVideoBooksUnit;

    private SuperPlayerObserver2 mObserver;
    private OnSuperPlayerViewCallback mPlayerViewCallback;
    private OnSpeedOnClickListener mOnSpeedClickListener;
    private OnCheckOnClickListener mOnCheckClickListener;
    private OnCourseOnClickListener mOnCourseClickListener;

    private CourseAlreadyOptionAdapter mBooksUnitAdapter;
    private CourseCatalogueAdapter mCoursesUnitAdapter;
    private final List<String> mOpenChapterIds = new ArrayList<>();

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        float density = context.getResources().getDisplayMetrics().density;

        mSurface = new TextView(context);
        mSurface.setTextColor(Color.WHITE);
        mSurface.setTextSize(12);
        mSurface.setGravity(Gravity.CENTER);
        mSurface.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayerState == SuperPlayerDef.PlayerState.PLAYING) {
                    onPause();
                } else if (mPlayerState == SuperPlayerDef.PlayerState.PAUSE) {
                    onResume();
                }
            }
        });
        addView(mSurface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mWindowPlayer = new WindowPlayer(context);
        addView(mWindowPlayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mWindowPlayer.speedButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSpeedClickListener != null) {
                    mOnSpeedClickListener.onSpeedClick();
                }
            }
        });
        mWindowPlayer.unitButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mUnitList.setVisibility(mUnitList.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        mWindowPlayer.fullScreenButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchPlayMode(mPlayerMode == SuperPlayerDef.PlayerMode.FULLSCREEN
                        ? SuperPlayerDef.PlayerMode.WINDOW : SuperPlayerDef.PlayerMode.FULLSCREEN);
            }
        });

        mUnitList = new RecyclerView(context);
        mUnitList.setLayoutManager(new LinearLayoutManager(context));
        mUnitList.setBackgroundColor(0xCC000000);
        mUnitList.setVisibility(GONE);
        addView(mUnitList, new LayoutParams((int) (260 * density), LayoutParams.MATCH_PARENT, Gravity.END));

        updateViews();
    }

    public WindowPlayer getmWindowPlayer() {
        return mWindowPlayer;
    }

    /** Starts "playing" the model: the state becomes PLAYING and the observer hears onPlayBegin. */
    public void playWithModel(final SuperPlayerModel model) {
        mModel = model;
        mProgress = 0;
        mPlayerState = SuperPlayerDef.PlayerState.PLAYING;
        updateViews();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mModel == model && mPlayerState == SuperPlayerDef.PlayerState.PLAYING && mObserver != null) {
                    mObserver.onPlayBegin(model.title != null ? model.title : "");
                }
            }
        });
    }

    public SuperPlayerModel getPlayerModel() {
        return mModel;
    }

    public void onPause() {
        if (mPlayerState == SuperPlayerDef.PlayerState.PLAYING) {
            mPlayerState = SuperPlayerDef.PlayerState.PAUSE;
            updateViews();
            if (mObserver != null) {
                mObserver.onPlayPause();
            }
        }
    }

    public void onResume() {
        if (mPlayerState == SuperPlayerDef.PlayerState.PAUSE) {
            mPlayerState = SuperPlayerDef.PlayerState.PLAYING;
            updateViews();
        }
    }

    /** Nothing to free: there is no decoder. The model and state stay as they are. */
    public void release() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /** Stops playback and forgets the model. */
    public void resetPlayer() {
        boolean wasPlaying = mPlayerState == SuperPlayerDef.PlayerState.PLAYING
                || mPlayerState == SuperPlayerDef.PlayerState.PAUSE;
        mModel = null;
        mProgress = 0;
        mPlayerState = SuperPlayerDef.PlayerState.END;
        updateViews();
        if (wasPlaying && mObserver != null) {
            mObserver.onPlayStop();
        }
    }

    /** Moves the position to the given second and reports it as progress. */
    public void seekTo(int position) {
        mProgress = Math.max(0, position);
        updateViews();
        if (mObserver != null) {
            // The second argument, the duration, is always 0 here because no media is loaded,
            // whereas a player with media reports its length.
            mObserver.onPlayProgress(mProgress, 0);
        }
    }

    public void setCache(int maxNum, String cacheDir) {
        mCacheMaxNum = maxNum;
        mCacheDir = cacheDir;
    }

    /**
     * Only stored; with no picture there is nothing to scale, whereas the module hands the mode to
     * its video player to fill or fit the view.
     */
    public void setRenderMode(int renderMode) {
        mRenderMode = renderMode;
    }

    /**
     * The speed only shows up in the text line; the module's player changes its playback rate
     * instead.
     */
    public void setSpeed(float speed) {
        mSpeed = speed;
        updateViews();
    }

    public void setTopShow(boolean show) {
        mTopShow = show;
        updateViews();
    }

    /**
     * Switches between window, full screen and float modes and tells the callback when full screen
     * starts or stops, or float play starts.
     */
    public void switchPlayMode(SuperPlayerDef.PlayerMode mode) {
        if (mode == null || mode == mPlayerMode) {
            return;
        }
        SuperPlayerDef.PlayerMode old = mPlayerMode;
        mPlayerMode = mode;
        if (mode != SuperPlayerDef.PlayerMode.FULLSCREEN) {
            mUnitList.setVisibility(GONE);
        }
        updateViews();
        if (mPlayerViewCallback == null) {
            return;
        }
        if (old == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            mPlayerViewCallback.onStopFullScreenPlay();
        }
        if (mode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            mPlayerViewCallback.onStartFullScreenPlay();
        } else if (mode == SuperPlayerDef.PlayerMode.FLOAT) {
            mPlayerViewCallback.onStartFloatWindowPlay();
        }
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return mPlayerMode;
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return mPlayerState;
    }

    /** There is no VIP preview in the stand-in. */
    public boolean isShowingVipView() {
        return false;
    }

    /** Whether the full-screen controls offer the unit list. */
    public void setLlVideoBooksUnit(boolean show) {
        mLlVideoBooksUnit = show;
        if (!show) {
            mUnitList.setVisibility(GONE);
        }
        updateViews();
    }

    /** The label of the unit-list button. */
    public void setTvVideoBooksUnit(String text) {
        mWindowPlayer.unitButton().setText(text);
    }

    /** A book's video units (ids and titles in list order) with the playing one; a pick calls onCheckClick. */
    public void setVidroBooksUnitData(List<String> ids, List<String> titles, int position) {
        List<BookVideoUnitListResponse> units = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            units.add(new BookVideoUnitListResponse(ids.get(i), i < titles.size() ? titles.get(i) : ""));
        }
        mCoursesUnitAdapter = null;
        mBooksUnitAdapter = new CourseAlreadyOptionAdapter(units);
        mBooksUnitAdapter.setCheckPosition(position);
        mBooksUnitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mUnitList.setVisibility(GONE);
                if (mOnCheckClickListener != null) {
                    mOnCheckClickListener.onCheckClick(position);
                }
            }
        });
        mUnitList.setAdapter(mBooksUnitAdapter);
    }

    public void setVidroBooksUnitPosition(int position) {
        if (mBooksUnitAdapter != null) {
            mBooksUnitAdapter.setCheckPosition(position);
        }
    }

    /**
     * A course's chapters with their units, the playing chapter opened; a tap on a chapter opens or
     * closes it, a tap on a unit calls onCourseClick.
     */
    public void setVidroCoursesUnitData(List<CourseUnitList> chapters, String chapterId, String unitId) {
        mBooksUnitAdapter = null;
        mCoursesUnitAdapter = new CourseCatalogueAdapter(chapters);
        mCoursesUnitAdapter.setOnPlayClickListener(new CourseCatalogueAdapter.OnPlayOnClickListener() {
            @Override
            public void onPlayClick(String id, String unitId, Integer lastUnitSecond, Integer isFree, String title,
                                    String mediaCoverUrl, Integer mediaDuration, int chapePosition, int unitPosition) {
                mUnitList.setVisibility(GONE);
                if (mOnCourseClickListener != null) {
                    mOnCourseClickListener.onCourseClick(id, unitId, lastUnitSecond, isFree, title, mediaCoverUrl,
                            mediaDuration, chapePosition, unitPosition);
                }
            }
        });
        mCoursesUnitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = mCoursesUnitAdapter.getData().get(position).getId();
                if (!mOpenChapterIds.remove(id)) {
                    mOpenChapterIds.add(id);
                }
                mCoursesUnitAdapter.setOpenList(new ArrayList<>(mOpenChapterIds));
            }
        });
        mOpenChapterIds.clear();
        if (chapterId != null) {
            mOpenChapterIds.add(chapterId);
        }
        mCoursesUnitAdapter.setOpenList(new ArrayList<>(mOpenChapterIds));
        mUnitList.setAdapter(mCoursesUnitAdapter);
        setVidroCourseUnitPosition(chapterId, unitId);
    }

    public void setVidroCourseUnitPosition(String chapterId, String unitId) {
        if (mCoursesUnitAdapter != null && chapterId != null && unitId != null) {
            mCoursesUnitAdapter.setIds(chapterId, unitId);
        }
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        mPlayerViewCallback = callback;
    }

    public void setSuperPlayerObserver2(SuperPlayerObserver2 observer) {
        mObserver = observer;
    }

    public void setOnSpeedClickListener(OnSpeedOnClickListener listener) {
        mOnSpeedClickListener = listener;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener listener) {
        mOnCheckClickListener = listener;
    }

    public void setOnCourseClickListener(OnCourseOnClickListener listener) {
        mOnCourseClickListener = listener;
    }

    private void updateViews() {
        boolean fullScreen = mPlayerMode == SuperPlayerDef.PlayerMode.FULLSCREEN;
        mWindowPlayer.speedButton().setVisibility(fullScreen ? VISIBLE : GONE);
        mWindowPlayer.unitButton().setVisibility(fullScreen && mLlVideoBooksUnit ? VISIBLE : GONE);
        mWindowPlayer.fullScreenButton().setVisibility(fullScreen || mWindowPlayer.isIvFullScreen() ? VISIBLE : GONE);
        mWindowPlayer.fullScreenButton().setText(fullScreen ? "\u9000\u51fa\u5168\u5c4f" : "\u5168\u5c4f");

        StringBuilder text = new StringBuilder();
        if (mModel != null) {
            if (mTopShow && !TextUtils.isEmpty(mModel.title)) {
                text.append(mModel.title).append('\n');
            }
            if (!TextUtils.isEmpty(mModel.url)) {
                text.append(mModel.url);
            } else if (mModel.videoId != null) {
                text.append(mModel.appId).append(" / ").append(mModel.videoId.fileId);
            }
            text.append('\n').append(mPlayerState).append("  ").append(mProgress).append("s  x").append(mSpeed);
        }
        mSurface.setText(text);
    }
}
