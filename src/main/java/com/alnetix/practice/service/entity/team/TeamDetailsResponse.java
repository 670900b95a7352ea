/*
 * Read-only, Serializable holder for the teamDetails reply: team state, a member count and a
 * member list with avatars and creator marks.
 */
package com.alnetix.practice.service.entity.team;

import java.io.Serializable;
import java.util.List;

public class TeamDetailsResponse implements Serializable {
    private String endTime;
    private int memberCount;
    private int status;
    /**
     * Null if the reply has no teamMemberList, because no empty default is set here.
     */
    private List<TeamMemberListBean> teamMemberList;
    /**
     * Boxed, unlike status, so a missing userStatus is null rather than 0.
     */
    private Integer userStatus;

    public String getEndTime() {
        return endTime;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getStatus() {
        return status;
    }

    public List<TeamMemberListBean> getTeamMemberList() {
        return teamMemberList;
    }

    public Integer getUserStatus() {
        return userStatus;
    }

    public static class TeamMemberListBean implements Serializable {
        private String faceUrl;
        private int isCreator;

        public String getFaceUrl() {
            return faceUrl;
        }

        public int getIsCreator() {
            return isCreator;
        }
    }
}
