package com.common.common;

import android.app.Activity;

import com.common.common.utils.Logger2;

/**
 * Per-activity helper that the activity bases build and notify of their lifecycle.
 */
public class BaseActivityHelper {
    private static final String TAG = "COM-BaseActivityHelper";
    public void init(Activity act) {
        Logger2.log(TAG, "init " + act);
    }

    public static void onResume(Activity act) {
        Logger2.log(TAG, "onResume " + act);
    }

    public static void onPause(Activity act) {
        Logger2.log(TAG, "onPause " + act);
    }
}
