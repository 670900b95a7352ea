// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.IjkPlayerManager (the ijkplayer kernel),
// which is not served; the app only names its class.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
}
