// Stand-in for Tencent's SuperPlayerKit demo module (com.tencent.liteav.demo.superplayer.SuperPlayerVideoId):
// a VOD file id and its play signature.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerVideoId {

    public String fileId = "";
    public String pSign = "";
}
