/*
 * Serializable response holding a rule image URL and a list of GradeListBean entries, each a name
 * with its description.
 */
package com.alnetix.practice.service.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GradeInfoRsponse implements Serializable {

    private String ruleImageUrl;
    /**
     * Starts as an empty list, so getGradeList never returns null on a fresh object; setGradeList
     * can still replace it with null.
     */
    private List<GradeListBean> gradeList=new ArrayList<>();

    public String getRuleImageUrl() {
        return ruleImageUrl;
    }

    public void setRuleImageUrl(String ruleImageUrl) {
        this.ruleImageUrl = ruleImageUrl;
    }

    public List<GradeListBean> getGradeList() {
        return gradeList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getGradeList.
     */
    public void setGradeList(List<GradeListBean> gradeList) {
        this.gradeList = gradeList;
    }

    public static class GradeListBean implements Serializable {
        private String depict;
        private String name;

        public String getDepict() {
            return depict;
        }

        public void setDepict(String depict) {
            this.depict = depict;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
