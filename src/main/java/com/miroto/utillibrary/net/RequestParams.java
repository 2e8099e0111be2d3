/*
 * Holds string request parameters in a concurrent map plus a key list kept in insertion order. put
 * ignores null names or values and returns this, so calls can be chained. sendBody walks getKeys
 * in order, while upload iterates the map itself.
 */
package com.miroto.utillibrary.net;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 请求参数封装
 */
public class RequestParams {
    private ConcurrentHashMap<String, String> params = new ConcurrentHashMap<>();
    private ArrayList<String> keys = new ArrayList<>();

    /**
     * 放置参数数据
     */
    public RequestParams put(String name, String data) {

        if (name != null && data != null) {

            // A repeated name replaces the value but keeps its first position: put(a,1), put(b,2),
            // put(a,3) orders a, b with a=3.
            if (!keys.contains(name)) {

                keys.add(name);

                params.put(name, data);

            } else {
                params.remove(name);

                params.put(name, data);
            }
        }
        return this;
    }

    public <T> String get(T key) {

        return params.get(key);
    }

    public ArrayList<String> getKeys() {

        return keys;
    }

    public ConcurrentHashMap<String, String> getParams() {

        return params;
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
