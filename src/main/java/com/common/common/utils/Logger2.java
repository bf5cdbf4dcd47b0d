package com.common.common.utils;

import android.util.Log;

/**
 * The SDK's log.
 */
public class Logger2 {
    private static final String TAG = "COM-Logger";

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
