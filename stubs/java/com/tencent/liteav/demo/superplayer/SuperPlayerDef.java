// Stand-in for Tencent's SuperPlayerKit demo module (com.tencent.liteav.demo.superplayer.SuperPlayerDef),
// which was never published: the player's display modes and playback states.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerDef {

    public enum PlayerMode {
        WINDOW, FULLSCREEN, FLOAT
    }

    public enum PlayerState {
        PLAYING, PAUSE, LOADING, END
    }
}
