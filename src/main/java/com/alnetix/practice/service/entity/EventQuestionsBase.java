package com.alnetix.practice.service.entity;

/**
 * 活动报名完成事件: carries no data; receivers close their screen when it arrives.
 */
public class EventQuestionsBase {

    public EventQuestionsBase() {

    }
}
