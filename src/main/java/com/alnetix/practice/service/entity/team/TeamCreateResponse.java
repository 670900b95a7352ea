/*
 * Holds the teamId from the teamCreate reply; it has no setter, so it is filled reflectively.
 */
package com.alnetix.practice.service.entity.team;

import java.io.Serializable;

public class TeamCreateResponse implements Serializable {
    private String teamId;

    public String getTeamId() {
        return teamId;
    }
}
