/*
 * Read-only, Serializable holder for the teamList reply: a list of teams, each with an add time,
 * an id and its members.
 */
package com.alnetix.practice.service.entity.team;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamListResponse implements Serializable {
    /**
     * Empty by default, so iteration works when rows is absent; the nested teamMemberList has no
     * such default and may be null.
     */
    private List<TeamListResponse.RowsBean> rows = new ArrayList<>();

    public List<TeamListResponse.RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String addTime;
        private String id;
        private List<TeamMemberListBean> teamMemberList;

        public String getAddTime() {
            return addTime;
        }

        public String getId() {
            return id;
        }

        public List<TeamMemberListBean> getTeamMemberList() {
            return teamMemberList;
        }

        /**
         * Has the same two fields as TeamDetailsResponse.TeamMemberListBean but is a separate
         * type, so one cannot be passed where the other is expected.
         */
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
}
