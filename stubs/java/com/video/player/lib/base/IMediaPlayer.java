// Stand-in for the iVideoPlayer library's com.video.player.lib.base.IMediaPlayer, which is not served: the
// shared media player. Nothing here decodes; it keeps whether it plays.
package com.video.player.lib.base;

public class IMediaPlayer {

    private static IMediaPlayer sInstance;

    private boolean mPlaying;

    public static synchronized IMediaPlayer getInstance() {
        if (sInstance == null) {
            sInstance = new IMediaPlayer();
        }
        return sInstance;
    }

    public void pause() {
        mPlaying = false;
    }
}
