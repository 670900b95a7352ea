/*
 * Wraps a list of HomeCategroy entries so it can be stored as one object. The list is null until
 * set.
 */
package com.alnetix.practice.localdata;

import com.alnetix.practice.service.entity.home.HomeCategroy;

import java.util.List;

public class LocalHomeCategroyData {

    private List<HomeCategroy> categroys;

    public List<HomeCategroy> getCategroys() {
        return categroys;
    }

    public void setCategroys(List<HomeCategroy> categroys) {
        this.categroys = categroys;
    }
}
