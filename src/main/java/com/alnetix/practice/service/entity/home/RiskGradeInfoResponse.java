/*
 * Plain Serializable bean carrying integer grades and a BigDecimal rate through hand-written
 * getters and setters that do no validation.
 */
package com.alnetix.practice.service.entity.home;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or renaming
 * members breaks reading older serialized copies.
 */
public class RiskGradeInfoResponse implements Serializable {
    private int riskGrade;
    //自由排行榜
    private int libertyRankGrade;
    //理财师等级权重
    private int financeGrade;
    private BigDecimal upRate;

    public int getLibertyRankGrade() {
        return libertyRankGrade;
    }

    public void setLibertyRankGrade(int libertyRankGrade) {
        this.libertyRankGrade = libertyRankGrade;
    }

    public int getFinanceGrade() {
        return financeGrade;
    }

    public void setFinanceGrade(int financeGrade) {
        this.financeGrade = financeGrade;
    }



    public int getRiskGrade() {
        return riskGrade;
    }

    public void setRiskGrade(int riskGrade) {
        this.riskGrade = riskGrade;
    }

    public BigDecimal getUpRate() {
        return upRate;
    }

    public void setUpRate(BigDecimal upRate) {
        this.upRate = upRate;
    }
}
