/*
 * Declares an empty class that Module uses as its list element.
 */
package com.alnetix.practice.service.entity;

public class MoudleView {

}
