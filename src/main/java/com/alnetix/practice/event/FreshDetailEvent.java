/*
 * Event with no data; its type alone is the signal.
 */
package com.alnetix.practice.event;

public class FreshDetailEvent {

    public FreshDetailEvent() {
    }
}
