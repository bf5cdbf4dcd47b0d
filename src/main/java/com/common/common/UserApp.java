package com.common.common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.common.common.anr.HookQueuedWorkANR;
import com.common.common.utils.ActivityTracker;
import com.common.common.utils.LaunchInfoHelper;
import com.common.common.utils.Logger2;

/**
 * The SDK's Application: runs its start-up (the ANR hook, activity tracking, the native library) and gives the
 * app to the rest of the SDK.
 */
public class UserApp extends Application {
    private static final String TAG = "COM-UserApp";
    private static UserApp app;

    protected AppType appType = AppType.SDK;

    private boolean initSuccess = false;

    boolean restored = false;

    public UserApp() {
        app = this;
    }

    public static UserApp curApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        HookQueuedWorkANR.hook();
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance(this));
        LaunchInfoHelper.getInstance().recordLaunch();
        try {
            UserAppEnv.initStaticLibrary(this);
            initSuccess = true;
        } catch (Throwable e) {
            Logger2.warn(TAG, "initStaticLibrary failed: " + e);
        }
    }

    /**
     * Whether the start-up in onCreate went through.
     */
    public boolean isInitSuccess() {
        return initSuccess;
    }

    /**
     * Whether app info was restored in this process, after the system recreated an activity.
     */
    public boolean isRestored() {
        return restored;
    }

    public static void startActivity(Activity act, Class<?> cls, boolean finishCurrent, Bundle extras) {
        Intent intent = new Intent(act, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        act.startActivity(intent);
        if (finishCurrent) {
            act.finish();
        }
    }
}
