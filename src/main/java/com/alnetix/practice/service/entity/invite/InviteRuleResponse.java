/*
 * Invite rule data: banner and poster strings, an integer count and a rule list of RuleBean
 * entries, each with a description, an invite count and an integer type. Getters only; values are
 * written by reflection, and rule stays null when unset.
 */
package com.alnetix.practice.service.entity.invite;

import java.io.Serializable;
import java.util.List;

public class InviteRuleResponse implements Serializable {
    private String banner;
    private int count;
    private String poster;
    private List<RuleBean> rule;

    public String getBanner() {
        return banner;
    }

    public int getCount() {
        return count;
    }

    public String getPoster() {
        return poster;
    }

    public List<RuleBean> getRule() {
        return rule;
    }

    public static class RuleBean implements Serializable {
        private String depict;
        private int inviteCount;
        private int type;

        public String getDepict() {
            return depict;
        }

        public int getInviteCount() {
            return inviteCount;
        }

        public int getType() {
            return type;
        }
    }
}
