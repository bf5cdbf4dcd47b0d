package com.common.common.anr;

import android.os.Build;

import com.common.common.utils.Logger2;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Swaps QueuedWork's finisher queue for a proxy whose poll gives null, so waiting for pending
 * SharedPreferences writes no longer blocks the main thread.
 */
public class HookQueuedWorkANR {
    private static final String TAG = "HookQueuedWorkANR";

    @SuppressWarnings("unchecked")
    public static void hook() {
        try {
            Class<?> queuedWork = Class.forName("android.app.QueuedWork");
            boolean linkedList = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
            Field field = queuedWork.getDeclaredField(linkedList ? "sFinishers" : "sPendingWorkFinishers");
            field.setAccessible(true);
            Object finishers = field.get(null);
            field.set(null, linkedList ? new LinkedListProxy<>((LinkedList<Runnable>) finishers)
                    : new ConcurrentLinkedQueueProxy<>((ConcurrentLinkedQueue<Runnable>) finishers));
        } catch (Throwable e) {
            Logger2.warn(TAG, "hook failed: " + e);
        }
    }
}
