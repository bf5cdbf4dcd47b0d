/*
 * Stand-in for the SafeDK ad SDK's application hook: it only logs.
 */
package com.safedk.android.internal;

import android.app.Application;
import android.util.Log;

public class DexBridge {
    public static void appClassOnCreateBefore(Application application) {
        Log.d("SafeDK", "appClassOnCreateBefore " + application.getPackageName());
    }
}
