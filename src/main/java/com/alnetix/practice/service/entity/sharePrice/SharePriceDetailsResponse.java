/*
 * Gson-mapped response holding agency and promoter application status, switch and tip fields plus
 * an image URL. Each SerializedName equals its field name, so the JSON keys map one to one. Lombok
 * @Data generates equals, hashCode, toString and the getters, but it skips the setters because
 * explicit ones are written below.
 */
package com.alnetix.practice.service.entity.sharePrice;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SharePriceDetailsResponse {

    /**
     * agencyApplyStatus : 0
     * agencyApplySwitch : 0
     * agencyApplyTips :
     * imgUrl :
     * promoterApplyStatus : 0
     * promoterApplySwitch : 0
     * promoterApplyTips :
     */

    @SerializedName("agencyApplyStatus")
    private Integer agencyApplyStatus;
    /**
     * The status and switch fields are boxed Integer, so a key missing from the JSON leaves them
     * null rather than 0, and unboxing them would then throw.
     */
    @SerializedName("agencyApplySwitch")
    private Integer agencyApplySwitch;
    @SerializedName("agencyApplyTips")
    private String agencyApplyTips;
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("promoterApplyStatus")
    private Integer promoterApplyStatus;
    @SerializedName("promoterApplySwitch")
    private Integer promoterApplySwitch;
    @SerializedName("promoterApplyTips")
    private String promoterApplyTips;


    public void setAgencyApplyStatus(Integer agencyApplyStatus) {
        this.agencyApplyStatus = agencyApplyStatus;
    }

    public void setAgencyApplySwitch(Integer agencyApplySwitch) {
        this.agencyApplySwitch = agencyApplySwitch;
    }

    public void setAgencyApplyTips(String agencyApplyTips) {
        this.agencyApplyTips = agencyApplyTips;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPromoterApplyStatus(Integer promoterApplyStatus) {
        this.promoterApplyStatus = promoterApplyStatus;
    }

    public void setPromoterApplySwitch(Integer promoterApplySwitch) {
        this.promoterApplySwitch = promoterApplySwitch;
    }

    public void setPromoterApplyTips(String promoterApplyTips) {
        this.promoterApplyTips = promoterApplyTips;
    }


}
