/*
 * Wraps a list of AlreadyAnswerRes so it can be stored or passed as one object. The list is null
 * until set.
 */
package com.alnetix.practice.localdata;

import com.alnetix.practice.service.entity.home.AlreadyAnswerRes;

import java.util.List;

public class AlreadyAnswerLocal {

    private List<AlreadyAnswerRes> answerRes;

    public List<AlreadyAnswerRes> getAnswerRes() {
        return answerRes;
    }

    public void setAnswerRes(List<AlreadyAnswerRes> answerRes) {
        this.answerRes = answerRes;
    }
}
