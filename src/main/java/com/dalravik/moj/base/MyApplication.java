/*
 * Application subclass that stores itself in a static field in onCreate, so getInstance and
 * getContext return null before then. It also keeps a list of activities that callers add and
 * later finish or drop.
 */
package com.dalravik.moj.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import store.BeanStore;

/**
 * 应用入口：全局上下文和打开的页面列表
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Runs once per process start, before any screen is created.
        BeanStore.unload();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void clearActivities() {
        activities.clear();
    }

    /** 关闭列表里的页面 */
    public void finishActivities() {
        for (Activity activity : activities) {
            activity.finish();
        }
        // Cleared after the loop, so finished activities are not kept in the list.
        activities.clear();
    }
}
