/*
 * Process-wide static store, keyed by request key, holding per-request body parameters, header
 * parameters and a set of keys marked as URL-parameter requests. Each of the three collections is
 * guarded by synchronizing on itself, so concurrent calls touching the same collection run one at
 * a time. Every method ignores a null or empty key: getters return null, isUrlParamsRequest
 * returns false, and adds and removes do nothing. Entries persist until removed;
 * HttpSubscriberClient removes all three on completion, error or cancel.
 */
package com.prirara.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 请求参数管理类
 */

public class RequestParamsManager {

    /**
     * requestKey和paramsMap对应参数
     */
    private static final Map<String, Map<String, String>> requestParamsMap = new HashMap<String, Map<String, String>>();
    /**
     * requestKey和headerParamsMap对应参数
     */
    private static final Map<String, Map<String, String>> requestHeaderParamsMap = new HashMap<String, Map<String, String>>();

    /**
     * url请求中存放url请求传参请求的key值集合
     */
    private static final Set<String> urlParamsSet = new HashSet<String>();

    /**
     * Returns the stored map instance itself, not a copy, or null if the key has no entry.
     */
    public static Map<String, String> getRequestParamsMap(String requestKey) {
        if (TextUtils.isEmpty(requestKey)) {
            return null;
        }
        synchronized (requestParamsMap) {
            return requestParamsMap.get(requestKey);
        }
    }

    public static Map<String, String> getRequestHeaderMap(String requestKey) {
        if (TextUtils.isEmpty(requestKey)) {
            return null;
        }
        synchronized (requestHeaderParamsMap) {
            return requestHeaderParamsMap.get(requestKey);
        }
    }

    /**
     * put replaces any map already stored under the same key; storing null makes the getter return
     * null, the same as having no entry.
     */
    public static void addRequestParamsMap(String requestKey, Map<String, String> paramsMap) {
        if (TextUtils.isEmpty(requestKey)) {
            return;
        }
        synchronized (requestParamsMap) {
            requestParamsMap.put(requestKey, paramsMap);
        }
    }

    public static void addRequestHeaderMap(String requestKey, Map<String, String> headerMap) {
        if (TextUtils.isEmpty(requestKey)) {
            return;
        }
        synchronized (requestHeaderParamsMap) {
            requestHeaderParamsMap.put(requestKey, headerMap);
        }
    }

    public static void removeRequestParamsMap(String requestKey){
        if (TextUtils.isEmpty(requestKey)) {
            return;
        }
        synchronized (requestParamsMap) {
            requestParamsMap.remove(requestKey);
        }
    }

    public static void removeRequestHeaderMap(String requestKey){
        if (TextUtils.isEmpty(requestKey)) {
            return;
        }
        synchronized (requestHeaderParamsMap) {
            requestHeaderParamsMap.remove(requestKey);
        }
    }

    public static boolean isUrlParamsRequest(String requestKey) {
        if (TextUtils.isEmpty(requestKey)) {
            return false;
        }

        synchronized (urlParamsSet) {
            return urlParamsSet.contains(requestKey);
        }
    }

    /**
     * The set ignores duplicate adds, so one remove clears the mark however many times the key was
     * added.
     */
    public static void addUrlParamsRequest(String requestKey) {
        if (TextUtils.isEmpty(requestKey)) {
            return;
        }
        synchronized (urlParamsSet) {
            urlParamsSet.add(requestKey);
        }
    }

    public static void removeUrlParamsRequest(String requestKey) {
        if (TextUtils.isEmpty(requestKey)) {
            return;
        }
        synchronized (urlParamsSet) {
            urlParamsSet.remove(requestKey);
        }
    }


}
