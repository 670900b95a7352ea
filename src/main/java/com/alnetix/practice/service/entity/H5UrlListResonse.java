/*
 * Holds a set of H5 page address strings that Gson fills from a JSON object. Each field is bound
 * to the exact key in its @SerializedName annotation, so a key spelled differently in the payload
 * leaves that field null. Equality, hashing and toString all cover the same fourteen fields in the
 * same order. The class has only a public no-argument constructor plus one setter and one getter
 * per field, so an instance starts empty and is filled field by field. Two instances are equal
 * only when every field matches, with null matching null.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

/**
 * H5 页面地址列表
 */
public class H5UrlListResonse {



    /**
     * 我的中奖
     */
    @SerializedName("myWin")
    private String myWin;
    /**
     * 开奖结果
     */
    @SerializedName("lottery")
    private String lottery;
    /**
     * 新手入门
     */
    @SerializedName("newLoad")
    private String newLoad;
    /**
     * 注册协议
     */
    @SerializedName("reg")
    private String reg;

    /**
     * 游戏规则
     */
    @SerializedName("gameRules")
    private String gameRules;

    /**
     * pk规则
     */
    @SerializedName("pkrules")
    private String pkrules;
    /**
     * 组队详情
     */
    @SerializedName("teamDetails")
    private String teamDetails;

    /**
     * 我的应战
     */
    @SerializedName("myCompete")
    private String myCompete;

    /**
     * 挑战榜单
     */
    @SerializedName("competeList")
    private String competeList;


    /**
     * 挑战规则
     */
    @SerializedName("competitionRule")
    private String competitionRule;


    /**
     * 账户注销
     */
    @SerializedName("accoutDestroy")
    private String accoutDestroy;


    /**
     *第三方SDK政策
     */
    @SerializedName("third_sdk_policy")
    private String third_sdk_policy;


    /**
     *关于我们
     */
    @SerializedName("aboutus")
    private String aboutus;

    /**
     * 代理权益
     */
    @SerializedName("agencyEquity")
    private String agencyEquity;

    /**
     * Gson can use this no-argument constructor to create the instance before it sets fields by
     * reflection, so every field stays null until its key is present or its setter is called.
     */
    public H5UrlListResonse() {
    }


    /**
     * Keeps equals symmetric with subclasses: a subclass that overrides this to accept only its
     * own type makes a.equals(b) and b.equals(a) both false, instead of only one side being false.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof H5UrlListResonse;
    }

    /**
     * Compares every field null-safely in declaration order and returns false at the first
     * mismatch. Any field added to the class must also be added here and in hashCode, or two
     * objects that differ only in that field would count as equal.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof H5UrlListResonse)) {
            return false;
        }
        final H5UrlListResonse other = (H5UrlListResonse) o;
        // Asks the other object rather than this one, so a subclass with a stricter canEqual can
        // refuse the match even when this side would accept it.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$myWin = this.getMyWin();
        final Object other$myWin = other.getMyWin();
        // A field matches when both values are null or when String.equals is true; a null on one
        // side only is a mismatch. The same three-way test repeats for each following field.
        if (this$myWin == null ? other$myWin != null : !this$myWin.equals(other$myWin)) {
            return false;
        }
        final Object this$lottery = this.getLottery();
        final Object other$lottery = other.getLottery();
        if (this$lottery == null ? other$lottery != null : !this$lottery.equals(other$lottery)) {
            return false;
        }
        final Object this$newLoad = this.getNewLoad();
        final Object other$newLoad = other.getNewLoad();
        if (this$newLoad == null ? other$newLoad != null : !this$newLoad.equals(other$newLoad)) {
            return false;
        }
        final Object this$reg = this.getReg();
        final Object other$reg = other.getReg();
        if (this$reg == null ? other$reg != null : !this$reg.equals(other$reg)) {
            return false;
        }
        final Object this$gameRules = this.getGameRules();
        final Object other$gameRules = other.getGameRules();
        if (this$gameRules == null ? other$gameRules != null : !this$gameRules.equals(other$gameRules)) {
            return false;
        }
        final Object this$pkrules = this.getPkrules();
        final Object other$pkrules = other.getPkrules();
        if (this$pkrules == null ? other$pkrules != null : !this$pkrules.equals(other$pkrules)) {
            return false;
        }
        final Object this$teamDetails = this.getTeamDetails();
        final Object other$teamDetails = other.getTeamDetails();
        if (this$teamDetails == null ? other$teamDetails != null : !this$teamDetails.equals(other$teamDetails)) {
            return false;
        }
        final Object this$myCompete = this.getMyCompete();
        final Object other$myCompete = other.getMyCompete();
        if (this$myCompete == null ? other$myCompete != null : !this$myCompete.equals(other$myCompete)) {
            return false;
        }

        final Object this$competeList = this.getCompeteList();
        final Object other$competeList = other.getCompeteList();
        if (this$competeList == null ? other$competeList != null : !this$competeList.equals(other$competeList)) {
            return false;
        }

        final Object this$competitionRule = this.getCompetitionRule();
        final Object other$competitionRule = other.getCompetitionRule();
        if (this$competitionRule == null ? other$competitionRule != null : !this$competitionRule.equals(other$competitionRule)) {
            return false;
        }

        final Object this$accoutDestroy = this.getAccoutDestroy();
        final Object other$accoutDestroy = other.getAccoutDestroy();
        if (this$accoutDestroy == null ? other$accoutDestroy != null : !this$accoutDestroy.equals(other$accoutDestroy)) {
            return false;
        }

        // The underscored key third_sdk_policy is matched as written, so the JSON must use that
        // exact spelling for this field to be filled.
        final Object this$third_sdk_policy = this.getThird_sdk_policy();
        final Object other$third_sdk_policy = other.getThird_sdk_policy();
        if (this$third_sdk_policy == null ? other$third_sdk_policy != null : !this$third_sdk_policy.equals(other$third_sdk_policy)) {
            return false;
        }
        final Object this$aboutus = this.getAboutus();
        final Object other$aboutus = other.getAboutus();
        if (this$aboutus == null ? other$aboutus != null : !this$aboutus.equals(other$aboutus)) {
            return false;
        }

        final Object this$agencyEquity = this.getAgencyEquity();
        final Object other$agencyEquity = other.getAgencyEquity();
        if (this$agencyEquity == null ? other$agencyEquity != null : !this$agencyEquity.equals(other$agencyEquity)) {
            return false;
        }
        // Reached only after all fourteen fields have matched.
        return true;
    }

    /**
     * Folds each field into an int using the multiplier 59 and the value 43 for a null field, in
     * the same order as equals, so equal objects always get equal hashes. With every field null,
     * the first step gives 1*59+43 = 102 and the second gives 102*59+43 = 6061. Later steps
     * overflow and wrap around in int arithmetic, which does no harm to a hash.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        final Object $myWin = this.getMyWin();
        result = result * PRIME + ($myWin == null ? 43 : $myWin.hashCode());
        final Object $lottery = this.getLottery();
        result = result * PRIME + ($lottery == null ? 43 : $lottery.hashCode());
        final Object $newLoad = this.getNewLoad();
        result = result * PRIME + ($newLoad == null ? 43 : $newLoad.hashCode());
        final Object $reg = this.getReg();
        result = result * PRIME + ($reg == null ? 43 : $reg.hashCode());
        final Object $gameRules = this.getGameRules();
        result = result * PRIME + ($gameRules == null ? 43 : $gameRules.hashCode());
        final Object $pkrules = this.getPkrules();
        result = result * PRIME + ($pkrules == null ? 43 : $pkrules.hashCode());
        final Object $teamDetails = this.getTeamDetails();
        result = result * PRIME + ($teamDetails == null ? 43 : $teamDetails.hashCode());
        final Object $myCompete = this.getMyCompete();
        result = result * PRIME + ($myCompete == null ? 43 : $myCompete.hashCode());
        final Object $competeList = this.getCompeteList();
        result = result * PRIME + ($competeList == null ? 43 : $competeList.hashCode());
        final Object $competitionRule = this.getCompetitionRule();
        result = result * PRIME + ($competitionRule == null ? 43 : $competitionRule.hashCode());

        final Object $accoutDestroy = this.getAccoutDestroy();
        result = result * PRIME + ($accoutDestroy == null ? 43 : $accoutDestroy.hashCode());

        final Object $third_sdk_policy = this.getThird_sdk_policy();
        result = result * PRIME + ($third_sdk_policy == null ? 43 : $third_sdk_policy.hashCode());

        final Object $aboutus = this.getAboutus();
        result = result * PRIME + ($aboutus == null ? 43 : $aboutus.hashCode());
        final Object $agencyEquity = this.getAgencyEquity();
        result = result * PRIME + ($agencyEquity == null ? 43 : $agencyEquity.hashCode());
        // Because each step multiplies the running value before adding, the result depends on
        // field order: swapping two different addresses between fields generally changes the hash.
        return result;
    }

    /**
     * Each setter stores its argument without any check, so passing null clears that field and
     * makes it match only a null field in equals.
     */
    public void setAboutus(final String aboutus) {
        this.aboutus = aboutus;
    }

    public void setAccoutDestroy(final String accoutDestroy) {
        this.accoutDestroy = accoutDestroy;
    }

    public void setAgencyEquity(final String agencyEquity) {
        this.agencyEquity = agencyEquity;
    }

    public void setCompeteList(final String competeList) {
        this.competeList = competeList;
    }

    public void setCompetitionRule(final String competitionRule) {
        this.competitionRule = competitionRule;
    }

    public void setGameRules(final String gameRules) {
        this.gameRules = gameRules;
    }

    public void setLottery(final String lottery) {
        this.lottery = lottery;
    }

    public void setMyCompete(final String myCompete){
        this.myCompete = myCompete;
    }

    public void setMyWin(final String myWin){
        this.myWin = myWin;
    }

    public void setNewLoad(final String newLoad){
        this.newLoad = newLoad;
    }

    public void setPkrules(final String pkrules) {
        this.pkrules = pkrules;
    }

    public void setReg(final String reg){
        this.reg = reg;
    }

    public void setTeamDetails(final String teamDetails) {
        this.teamDetails = teamDetails;
    }

    public void setThird_sdk_policy(final String third_sdk_policy) {
        this.third_sdk_policy = third_sdk_policy;
    }

    /**
     * Concatenates all fourteen fields in the same order as equals, and a null field prints as the
     * text null. The full address strings appear in the output, so logging the object shows every
     * address.
     */
    public String toString() {
        return "H5UrlListResonse(myWin=" + this.getMyWin() + ", lottery=" + this.getLottery() + ", newLoad=" + this.getNewLoad() + ", reg=" + this.getReg() + ", gameRules=" + this.getGameRules() + ", pkrules=" + this.getPkrules() + ", teamDetails=" + this.getTeamDetails() + ", myCompete=" + this.getMyCompete() + ", competeList=" + this.getCompeteList() + ", competitionRule=" + this.getCompetitionRule() + ", accoutDestroy=" + this.getAccoutDestroy() + ", third_sdk_policy=" + this.getThird_sdk_policy() + ", aboutus=" + this.getAboutus() + ", agencyEquity=" + this.getAgencyEquity() + ")";
    }

    /**
     * Getters return the stored value directly. A field whose key was absent from the JSON returns
     * null, so a caller that opens the page has to handle null.
     */
    public String getMyWin() {
        return this.myWin;
    }

    public String getLottery() {
        return this.lottery;
    }

    public String getNewLoad() {
        return this.newLoad;
    }

    public String getReg() {
        return this.reg;
    }

    public String getGameRules() {
        return this.gameRules;
    }

    public String getPkrules() {
        return this.pkrules;
    }

    public String getTeamDetails() {
        return this.teamDetails;
    }

    public String getMyCompete() {
        return this.myCompete;
    }

    public String getCompeteList() {
        return this.competeList;
    }

    public String getCompetitionRule() {
        return this.competitionRule;
    }

    public String getAccoutDestroy() {
        return this.accoutDestroy;
    }

    public String getThird_sdk_policy() {
        return this.third_sdk_policy;
    }

    public String getAboutus() {
        return this.aboutus;
    }

    public String getAgencyEquity() {
        return this.agencyEquity;
    }
}
