// Stand-in for Tencent's SuperPlayerKit demo module (com.tencent.liteav.demo.superplayer.model.SuperPlayerObserver2):
// told by SuperPlayerView when playback begins, pauses, stops, ends or moves on.
package com.tencent.liteav.demo.superplayer.model;

public abstract class SuperPlayerObserver2 {

    public void onPlayBegin(String name) {
    }

    public void onPlayPause() {
    }

    public void onPlayStop() {
    }

    public void onPlayEnd() {
    }

    public void onPlayProgress(long current, long duration) {
    }
}
