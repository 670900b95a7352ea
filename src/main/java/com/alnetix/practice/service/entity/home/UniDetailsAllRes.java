/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.alnetix.practice.service.entity.home;

public class UniDetailsAllRes {
}
