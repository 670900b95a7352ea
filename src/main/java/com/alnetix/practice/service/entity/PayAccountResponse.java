/*
 * Holds an id and a userId, mapped by Gson from the keys id and userId, with value equality over
 * both fields. equals walks a chain of instanceof, canEqual and per-field null checks. hashCode
 * folds the same two fields using 59 and 43, so two accounts with matching id and userId, nulls
 * included, are equal and hash alike.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

/**
  * 收款账户
  */
public class PayAccountResponse{

    /**
     * id
     */
    @SerializedName("id")
    private String id;
    /**
     * userId
     */
    @SerializedName("userId")
    private String userId;

    public PayAccountResponse() {
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PayAccountResponse;
    }

    /**
     * Each field matches when both values are null or when String.equals holds. id is checked
     * before userId, and the method returns false at the first mismatch.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PayAccountResponse)) {
            return false;
        } else if (!((PayAccountResponse)o).canEqual(this)) {
            return false;
        } else {
            Object this$id = this.getId();
            Object other$id = ((PayAccountResponse)o).getId();
            if (this$id == null) {
                if (other$id != null) {
                    return false;
                }
            } else if (!this$id.equals(other$id)) {
                return false;
            }

            Object this$userId = this.getUserId();
            Object other$userId = ((PayAccountResponse)o).getUserId();
            if (this$userId == null) {
                if (other$userId != null) {
                    return false;
                }
            } else if (!this$userId.equals(other$userId)) {
                return false;
            }

            return true;
        }
    }


    /**
     * With both fields null the result is 1*59+43 = 102, then 102*59+43 = 6061. The literal 59 is
     * the same multiplier the other response classes name PRIME.
     */
    public int hashCode() {
        int result = 1;
        Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $userId = getUserId();
        result = result * 59 + ($userId == null ? 43 : $userId.hashCode());
        return result;
    }

    /**
     * Setters accept null, which makes the field match only another null field in equals.
     */
    public void setId(final String id){
        this.id = id;
    }

    public void setUserId(final String userId){
        this.userId = userId;
    }


    public String toString() {
        return "PayAccountResponse(id=" + this.getId() + ", userId=" + this.getUserId() + ")";
    }


    public String getId() {
        return this.id;
    }

    public String getUserId() {
        return this.userId;
    }
}
