package com.common.common;

import android.app.Activity;

import com.common.common.utils.ActivityTracker;
import com.common.common.utils.Logger2;
import com.common.common.utils.SharedPreferencesUtil;

/**
 * Keeps the app's info across process restarts, and tells the activity the app runs in.
 */
public class UserAppHelper {
    private static final String TAG = "COM-UserAppHelper";
    private static final String APP_INFO = "user_app_info";
    private static final UserAppHelper instance = new UserAppHelper();

    public static UserAppHelper getInstance() {
        return instance;
    }

    public static UserApp curApp() {
        return UserApp.curApp();
    }

    public static AppType getAppType() {
        return curApp().appType;
    }

    public void saveAppInfo() {
        SharedPreferencesUtil.getInstance().setString(APP_INFO, getAppType().name());
    }

    public void restoreAppInfo() {
        curApp().restored = true;
        Logger2.log(TAG, "restoreAppInfo " + SharedPreferencesUtil.getInstance().getString(APP_INFO, ""));
    }

    public void onResume(Activity act) {
        Logger2.log(TAG, "onResume " + act);
    }

    /**
     * The activity in front, which the SDK's own views go on.
     */
    public Activity getMainAct() {
        return ActivityTracker.getInstance(curApp()).getCurrentActivity();
    }
}
