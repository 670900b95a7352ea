/*
 * Immutable id/count pair that turns itself into a JSONObject with the keys "id" and "count". Both
 * values are boxed and may be null.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

public class IdCountParams implements Serializable {
    private Integer id;
    private Integer count;

    public IdCountParams(Integer id, Integer count) {
        this.id = id;
        this.count = count;
    }

    public Integer getId() {
        return id;
    }

    public Integer getCount() {
        return count;
    }

    /**
     * One element of the request's idCountList: {"id": id, "count": count}.
     */
    public JSONObject getJSONObject() {
        JSONObject jo = new JSONObject();
        // put declares the checked JSONException, which is caught and printed here, and the object
        // built so far is still returned. A null id or count makes put drop that key instead of
        // storing it.
        try {
            jo.put("id", id);
            jo.put("count", count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }
}
