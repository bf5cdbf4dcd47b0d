/*
 * Writes each line to the Android log at info, debug or warn level. It also keeps a copy of the
 * line, prefixed with its level letter and tag, in a bounded queue that recentLines copies out for
 * the log viewer.
 */
package com.common.common.utils;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The SDK's log. It keeps the last lines for the log viewer.
 */
public class Logger2 {
    private static final String TAG = "COM-Logger";
    private static final int KEPT_LINES = 200;
    private static final Deque<String> recent = new ArrayDeque<>();

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
        keep("I", tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
        keep("D", tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
        keep("W", tag, msg);
    }

    private static synchronized void keep(String level, String tag, String msg) {
        // Once the queue is full, the oldest line is dropped before the new one is added, so at
        // most 200 lines are held and the 201st line pushes out the first.
        if (recent.size() == KEPT_LINES) {
            recent.removeFirst();
        }
        recent.addLast(level + "/" + tag + ": " + msg);
    }

    /**
     * The last lines logged, oldest first.
     */
    public static synchronized List<String> recentLines() {
        // A copy, so the caller can read it while logging goes on.
        return new ArrayList<>(recent);
    }
}
