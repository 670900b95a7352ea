package com.alnetix.practice.config;

/**
 * App-wide values. The H5 page addresses below the fixed ones start empty and are filled from the
 * server's h5UrlList answer (TuijianNewFragment); the WeChat app id is replaced by the one each
 * pay order names.
 */
public class Constant {
    //用户协议
    public static String PROTOCOL = "https://api.practice.example/h5/protocol.html";
    //隐私政策
    public static String PRIVACY = "https://api.practice.example/h5/privacy.html";
    //关于我们
    public static String ABOUT = "https://api.practice.example/h5/about.html";
    //会员协议
    public static String VIP_PROTOCOL = "https://api.practice.example/h5/vipProtocol.html";

    //微信 appId
    public static String WX_APPID = "wx0000000000000000";

    // From h5UrlList. H5_REGISTER stays empty until the list has been fetched.
    public static String H5_REGISTER = "";
    public static String WIN_ACCOUNT = "";
    public static String LOTTERY = "";
    public static String ONLOAD = "";
    public static String GAME_RULE = "";
    public static String TEAM_RULE = "";
    public static String H5_TEAM_DETAILS = "";
    public static String MY_COMPETE = "";
    public static String COMPETE_GRADE_LIST = "";
    public static String EVER_VICTORIOUS = "";
    public static String WRITE_OFF = "";
    public static String OTHER_SDK = "";
    public static String ABOUTUS = "";
    public static String AGENCY_EQUITY = "";

    //当前播放的书
    public static String musicId = "0";
    //播放进度
    public static int Progress = 0;
    //音频总长
    public static int Max_Progress = 0;

    public static boolean NOT_BUY = false;
}
