// Stand-in for the iVideoPlayer library's com.video.player.lib.manager.VideoPlayerManager, which is not
// served: the shared player manager. Nothing here decodes video; it keeps whether it plays, and nothing
// in the app starts it, so it stays stopped.
package com.video.player.lib.manager;

public class VideoPlayerManager {

    private static VideoPlayerManager sInstance;

    private boolean mPlaying;

    public static synchronized VideoPlayerManager getInstance() {
        if (sInstance == null) {
            sInstance = new VideoPlayerManager();
        }
        return sInstance;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void pause() {
        mPlaying = false;
    }

    public void onPause() {
        mPlaying = false;
    }

    public void onDestroy() {
        mPlaying = false;
    }
}
