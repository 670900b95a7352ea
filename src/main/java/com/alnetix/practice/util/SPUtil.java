/*
 * Wraps one private SharedPreferences file with a setter per setting, and a getter for most of
 * them. Each setter writes through apply, so a read in the same process sees the new value at once
 * while the disk write may finish later. Objects and string lists are stored as Gson JSON text,
 * and getters fall back to fixed defaults when a key was never written.
 */
package com.alnetix.practice.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alnetix.practice.service.entity.sp.Skin;
import com.alnetix.practice.service.entity.sp.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The app's stored settings: the signed-in user (as JSON), login state, first start, skins,
 * search histories and the home ad counter.
 */
public class SPUtil {
    private static final String FILE_NAME = "practice_sp";
    private SharedPreferences sp;

    public SPUtil(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    //登录用户
    public void setLoginUser(User user) {
        // getLoginUser hands back this raw JSON, or an empty string before any user is saved, so
        // callers parse and check it themselves.
        sp.edit().putString("loginUser", new Gson().toJson(user)).apply();
    }

    public String getLoginUser() {
        return sp.getString("loginUser", "");
    }

    //是否登录
    public void isLogin(boolean isLogin) {
        sp.edit().putBoolean("isLogin", isLogin).apply();
    }

    public boolean getIsLogin() {
        // Reads false until isLogin(true) has been written.
        return sp.getBoolean("isLogin", false);
    }

    //token 获取时间
    public void setTokenDate(Date date) {
        // Only the epoch milliseconds are stored, and no getter in this class reads them back.
        sp.edit().putLong("tokenDate", date.getTime()).apply();
    }

    //是否第一次打开
    public void setFirst(boolean isFirst) {
        sp.edit().putBoolean("isFirst", isFirst).apply();
    }

    public boolean isFirst() {
        // Defaults to true, so a fresh install counts as a first start until setFirst(false) is
        // written.
        return sp.getBoolean("isFirst", true);
    }

    //同意用户协议
    public void setAgreement(boolean agreement) {
        sp.edit().putBoolean("agreement", agreement).apply();
    }

    //演练引导
    public void isDrillGameGuide(boolean isGuide) {
        sp.edit().putBoolean("drillGameGuide", isGuide).apply();
    }

    public boolean getIsDrillGameGuide() {
        return sp.getBoolean("drillGameGuide", false);
    }

    //皮肤，Skin 的 JSON，没有时为 null
    public void setSkin(Skin skin) {
        sp.edit().putString("skin", new Gson().toJson(skin)).apply();
    }

    public String getSkin() {
        // The default is null here, unlike the empty string from getLoginUser, so callers must
        // null-check before parsing.
        return sp.getString("skin", null);
    }

    //个人模式皮肤
    public void setGameSingleSkin(int position) {
        sp.edit().putInt("gameSingleSkin", position).apply();
    }

    public int getGameSingleSkin() {
        // Returns position 0 until a skin choice is saved.
        return sp.getInt("gameSingleSkin", 0);
    }

    //音频开始位置
    public void setaudiostart(int start) {
        sp.edit().putInt("audioStart", start).apply();
    }

    //首页广告弹窗：广告 id 与已弹次数
    public void setShowId(String id) {
        // The id and the count are stored separately; saving a new id does not reset the count.
        sp.edit().putString("showId", id).apply();
    }

    public String getShowId() {
        return sp.getString("showId", "");
    }

    public void setShowCount(int count) {
        sp.edit().putInt("showCount", count).apply();
    }

    public int getShowCount() {
        return sp.getInt("showCount", 0);
    }

    //搜索历史
    public void setBookHistory(List<String> list) {
        putList("bookHistory", list);
    }

    public List<String> getBookHistory() {
        return getList("bookHistory");
    }

    public void setCourseHistory(List<String> list) {
        putList("courseHistory", list);
    }

    public List<String> getCourseHistory() {
        return getList("courseHistory");
    }

    public void setVideiHistory(List<String> list) {
        // Uses the same videoHistory key that getVideoHistory reads.
        putList("videoHistory", list);
    }

    public List<String> getVideoHistory() {
        return getList("videoHistory");
    }

    private void putList(String key, List<String> list) {
        // The whole list replaces what was stored; a null list is written as the JSON text null,
        // which getList turns back into an empty list.
        sp.edit().putString(key, new Gson().toJson(list)).apply();
    }

    /**
     * Never null: an empty list when nothing is stored, so callers can add to it.
     */
    private List<String> getList(String key) {
        // When nothing is stored, fromJson gets a null string and returns null, which the next
        // line replaces.
        List<String> list = new Gson().fromJson(sp.getString(key, null), new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<String>() : list;
    }
}
