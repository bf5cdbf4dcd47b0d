/*
 * Keeps a list of live activities, ordered by their last create or resume, with the newest at the
 * end. The lifecycle callbacks that the Application registers feed the list. getCurrentActivity
 * reads the end of the list, and destroying an activity drops it, so the one below it becomes
 * current.
 */
package com.common.common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the app's activities through the Application's lifecycle callbacks; the current one is
 * the last created or resumed that is not destroyed.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Built on the first call, under the class lock, and shared after that.
     */
    private static ActivityTracker instance;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized ActivityTracker getInstance(Context context) {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    public Activity getCurrentActivity() {
        // Null when no activity is alive, for example before the first create or after the last
        // destroy.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Removing before adding keeps each activity in the list once, so resuming one that is already
     * tracked only moves it to the end.
     */
    private void moveToTop(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        moveToTop(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        moveToTop(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
