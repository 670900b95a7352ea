// Stand-in for Tencent's SuperPlayerKit demo module (com.tencent.liteav.demo.superplayer.SuperPlayerModel):
// what the player is asked to play, either a URL or an app id with a VOD file id.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerModel {

    public int appId;
    public String url = "";
    public String title = "";
    public SuperPlayerVideoId videoId;
}
