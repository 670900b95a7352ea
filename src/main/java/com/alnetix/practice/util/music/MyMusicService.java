/*
 * Runs audio playback for course lessons in a bound service that owns a single MediaPlayer and a
 * list of state listeners. Clients bind, get MusicServiceBinder, register listeners, then call
 * setVoiceUrl or playOntherVoice. Preparation is asynchronous; once it is ready, listeners get the
 * duration, the stored speed is reapplied, and the player seeks to the resume position and may
 * start. While playing, a Handler message with what 66 fires every second to push position and
 * duration to listeners; the pause paths remove it, and a tick that finds the player stopped does
 * not reschedule. Course ids, name, image, type and duration are plain fields that clients read
 * back through the binder, which can also put the service in the foreground with a notification.
 */
package com.alnetix.practice.util.music;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.RemoteViews;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.activity.MainActivity;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyMusicService extends Service {

    public static final String TAG = "MyMusicService";
    /**
     * Static, so every instance shares it; onCreate replaces it with a new player each time the
     * service is created.
     */
    private static MediaPlayer player;
    private MusicServiceBinder binder;
    /**
     * Notified in registration order by the completion, prepared, progress, play and pause paths.
     * The loops walk this list directly, so a listener should not register or unregister from
     * inside its own callback.
     */
    private List<OnStateChangeListenr> listenrList;
    /**
     * Last requested playback speed. It is kept across tracks so onPrepared can reapply it to each
     * new source, and only reset() puts it back to 1.0.
     */
    private float speedflote = 1.0f;

    /**
     * Returns the stored field, not the player's length; nothing here copies
     * MediaPlayer.getDuration() into it.
     */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    private RemoteViews views;

    private Notification.Builder builder;
    private NotificationManager notificationManager;

    private String courseId = "";
    private String knobbleId = "";
    private String unitId = "";
    private String courseImg = "";
    private String courseName = "";
    /**
     * Starts at 1 and changes only through setDuration.
     */
    private int duration = 1;
    private int type;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getKnobbleId() {
        return knobbleId;
    }

    public void setKnobbleId(String knobbleId) {
        this.knobbleId = knobbleId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * True while the foreground notification is up. It stops initNotification from building the
     * notification twice and is cleared by stopNotification.
     */
    private boolean isShow = false;

    @Override
    public void onCreate() {
        super.onCreate();
        player = new MediaPlayer();
        binder = new MusicServiceBinder();
        listenrList = new ArrayList<>();
        player.setOnCompletionListener(onCompletionListener);
        Log.d(TAG, "onCreate");
    }

    /**
     * Puts the service in the foreground under notification id 1, with the course name as title;
     * tapping the notification opens MainActivity. On Android O and later a notification must name
     * a channel, so channel "1" is created first and set on the builder. While the notification is
     * shown, further calls return at once, so the title for a new course appears only after
     * stopNotification and a fresh call.
     */
    public void initNotification() {
        if (isShow) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建NotificationChannel通道（ID、名称、重要性）
            NotificationChannel notificationChannel = new NotificationChannel("1", "音视频播放", NotificationManager.IMPORTANCE_HIGH);
            //设置指示灯
            notificationChannel.enableLights(true);
            //设置指示灯颜色
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            //设置锁屏方式
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
        }


        Intent notificationIntent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent intent = new Intent(this, MyMusicService.class);
        PendingIntent broadcast = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);


        //创建Notification对象，并指定Notification通道、小图标
        builder = new Notification.Builder(this).setSmallIcon(R.drawable.logo_new_yazi)
                .setContentTitle(courseName)
                .setContentText("当前正在播放").setAutoCancel(false).setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("1");
        }
        //创建NotificationManager对象
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        //将通知显示在系统状态栏
        startForeground(1, builder.build());

        isShow = true;
    }

    public void stopNotification() {
        if (notificationManager != null) {
            // Id 1 matches the id given to startForeground.
            notificationManager.cancel(1);
        }
        stopForeground(true);

        isShow = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 音频播放完毕通知监听
     */
    private MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Runs when a track plays to its end. Only endComplete is sent; the progress tick
            // stops by itself because the player is no longer playing.
            Iterator<OnStateChangeListenr> iterator = listenrList.iterator();
            while (iterator.hasNext()) {
                OnStateChangeListenr listenr = iterator.next();
                listenr.endComplete();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        // Stopping before release ends sound at once. Clearing listeners and removing pending
        // ticks keeps any callback from reaching a listener after the player is released.
        if (player.isPlaying()) {
            player.stop();
        }
        player.release();
        listenrList.clear();
        handler.removeMessages(66);
        if (notificationManager != null) {
            notificationManager.cancel(1);
        }
        stopForeground(true);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Loads a new source and prepares it without blocking. The player must be freshly reset, which
     * is why otherVoice resets it before calling here. When preparation ends, listeners receive
     * the player's length, a speed other than 1.0 is reapplied, and seekToInner moves to
     * lastUnitSecond, starting playback only if flag is true. An IOException from setDataSource is
     * only printed, and no listener is called.
     */
    public void setUrl(String urlStr, boolean flag, int lastUnitSecond) {
        if (player != null) {
            try {
                url = urlStr;
                player.setDataSource(urlStr);
                //异步准备音频
                player.prepareAsync();
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        int duration = player.getDuration();
                        Iterator<OnStateChangeListenr> iterator = listenrList.iterator();
                        while (iterator.hasNext()) {
                            OnStateChangeListenr listenr = iterator.next();
                            listenr.haveDuration(duration);
                        }
                        // 1.0 is normal speed after a reset, so only other values need setting
                        // again.
                        if (speedflote != 1.0f) {
                            changeplayerSpeed(speedflote);
                        }
                        seekToInner(lastUnitSecond, flag);
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Toggles the player: if it is playing, it is paused and its ticks are removed; otherwise it
     * is started and a tick is sent at once, so listeners see the position without waiting a
     * second. Removing messages before sending keeps a single chain of ticks alive, so repeated
     * starts do not double the rate.
     */
    public void play() {
        if (player != null) {
            try {
                if (player.isPlaying()) {//暂停
                    player.pause();
                    handler.removeMessages(66);
                    for (OnStateChangeListenr listenr : listenrList) {
                        listenr.onPause();
                    }
                } else {//播放
                    player.start();
                    handler.removeMessages(66);
                    handler.sendEmptyMessage(66);
                    for (OnStateChangeListenr listenr : listenrList) {
                        listenr.onPlay();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param urlStr
     * @description 切换音频
     */
    public void otherVoice(String urlStr, int lastUnitSecond) {
        // Switching always starts the new track (flag true) at lastUnitSecond. reset() comes first
        // because setDataSource needs a player in the idle state.
        if (player.isPlaying()) {
            player.pause();
            handler.removeMessages(66);
        }
        this.url = urlStr;
        player.reset();
        setUrl(urlStr, true, lastUnitSecond);
    }


    /**
     * Progress ticker: each what-66 message reports position and length in milliseconds to all
     * listeners and, while the player is still playing, posts the next one a second later.
     * Example: after a start at 0, ticks report 0, about 1000, then about 2000 ms, until a pause
     * or the track's end breaks the chain.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 66) {
                long currentPosition = player.getCurrentPosition();
                long duration1 = player.getDuration();
                for (OnStateChangeListenr listenr : listenrList) {
                    listenr.onPlayProgressChange(currentPosition, duration1);
                }
                if (player.isPlaying()) {
                    sendEmptyMessageDelayed(66, 1000);
                }
            }
        }
    };

    private String url;

    /**
     * Seeks to pos; once the seek completes, it starts playback and the ticker when flag is true.
     * With flag false the player keeps whatever state it had.
     */
    private void seekToInner(int pos, boolean flag) {

        player.seekTo(pos);

        player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer m) {
                // This listener removes itself, so later seeks through seekToInner(int) leave the
                // player as it was: paused stays paused, playing keeps playing.
                m.setOnSeekCompleteListener(null);
                if (flag) {
                    m.start();
                    handler.removeMessages(66);
                    handler.sendEmptyMessage(66);

                    for (OnStateChangeListenr listenr : listenrList) {
                        listenr.onPlay();
                    }
                }

            }
        });


    }

    /**
     * Seeks only; the two-argument overload's seek-complete listener has removed itself by then.
     */
    private void seekToInner(int pos) {

        player.seekTo(pos);

    }

    /**
     * Restores speed to 1.0 along with the player, so a later setUrl plays at normal speed unless
     * a speed is set again.
     */
    private void reset() {
        speedflote = 1.0f;
        player.reset();
    }

    /**
     * Handle returned from onBind; each method forwards to the service, so it works only while the
     * service exists and its player has been created.
     */
    public class MusicServiceBinder extends Binder {

        public void setVoiceUrl(String url, boolean flag, int lastUnitSecond) {
            setUrl(url, flag, lastUnitSecond);
        }

        public void playVoice() {
            play();
        }

        public void playOntherVoice(String urlStr, int lastUnitSecond) {
            otherVoice(urlStr, lastUnitSecond);
        }

        public boolean isPlaying() {
            return voiceIsPlaying();
        }

        /**
         * Unlike playVoice, this never toggles: it pauses even when already paused, and always
         * sends onPause.
         */
        public void playPause() {
            player.pause();
            handler.removeMessages(66);
            for (OnStateChangeListenr listenr : listenrList) {
                listenr.onPause();
            }
        }


        public void registerOnStateChangeListener(OnStateChangeListenr l) {
            listenrList.add(l);
        }

        public void unregisterOnStateChangeListener(OnStateChangeListenr l) {
            listenrList.remove(l);
        }

        /**
         * The position goes straight to MediaPlayer.seekTo, in milliseconds, with no autostart.
         */
        public void seekTo(int pos) {
            seekToInner(pos);
        }

        /**
         * The stored speed is also what onPrepared reapplies when a new track is loaded.
         */
        public void setMusicSpeed(float speed) {
            speedflote = speed;
            changeplayerSpeed(speed);
        }

        public void setReset() {
            reset();
        }

        public String getCourseIdBinder() {
            return getCourseId();
        }

        public void setCourseIdBinder(String courseId) {
            setCourseId(courseId);
        }

        public String getKnobbleIdBinder() {
            return getKnobbleId();
        }

        public void setKnobbleIdBinder(String knobbleId) {
            setKnobbleId(knobbleId);
        }

        public String getUnitIdBinder() {
            return getUnitId();
        }

        public void setUnitIdBinder(String unitId) {
            setUnitId(unitId);
        }

        public String getCourseImgBinder() {
            return getCourseImg();
        }

        public void setCourseImgBinder(String courseImg) {
            setCourseImg(courseImg);
        }

        public String getCourseNameBinder() {
            return getCourseName();
        }

        public void setCourseNameBinder(String courseName) {
            setCourseName(courseName);
        }

        public int getTypeBinder() {
            return getType();
        }

        public void setTypeBinder(int type) {
            setType(type);
        }

        public int getDurationBinder() {
            return getDuration();
        }

        public void setDurationBinder(int duration) {
            setDuration(duration);
        }

        /**
         * Clears the text fields only; type and duration keep their values.
         */
        public void setClean() {
            setCourseNameBinder("");
            setCourseImgBinder("");
            setUnitIdBinder("");
            setKnobbleIdBinder("");
            setCourseIdBinder("");
        }

        public void initNotificationBinder() {
            initNotification();
        }

        public void stopNotificationBinder() {
            stopNotification();
        }


    }

    /**
     * haveDuration arrives once per prepared track, onPlayProgressChange once a second while
     * playing, and endComplete when a track finishes.
     */
    public interface OnStateChangeListenr {
        void onPlay();

        void onPause();

        void resettMusic();

        void onPlayProgressChange(long currentTime, long duration);

        void endComplete();

        void haveDuration(long duration);
    }

    /**
     * Applies speed through PlaybackParams, available from Android M; older devices get a short
     * toast and the speed is only stored. When the player is not playing, pause() follows the
     * change so it ends paused. This matters in onPrepared, where the seek-complete flag then
     * decides whether playback starts. Example: 1.5 set during playback changes the rate at once;
     * set while paused, it applies at the next start.
     */
    public void changeplayerSpeed(float speed) {
        speedflote = speed;
        if (player == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (player.isPlaying()) {
                player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
            } else {
                player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
                player.pause();
            }
        } else {
            ToastUtils.showShortToast(this, "当前手机不支持");
        }
    }

    /**
     * Reads the player directly, so it is valid only after onCreate has created it.
     */
    public boolean voiceIsPlaying() {
        return player.isPlaying();
    }
}
