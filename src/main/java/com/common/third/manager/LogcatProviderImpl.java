/*
 * Routes the logcat provider calls to the LogcatUtil instance obtained for the activity that
 * ActivityTracker reports as current. Ping-result and test-mode calls run on the caller's thread,
 * showing and hiding are posted to that activity's UI thread, and initPing only logs.
 */
package com.common.third.manager;

import android.app.Activity;

import com.common.common.UserAppHelper;
import com.common.common.utils.ActivityTracker;
import com.common.common.utils.Logger2;
import com.common.common.utils.logcat.LogcatUtil;
import com.common.route.logcat.LogcatManagerCallback;
import com.common.route.logcat.LogcatProvider;

public class LogcatProviderImpl implements LogcatProvider {

    @Override
    public String getProviderVersion() {
        return route.provider.version.ProviderVersionUtil.getVersion(this);
    }

    private void logMessage(String message) {
        Logger2.debug("COM-LogcatProvider",  message);
    }

    @Override
    public void initPing() {
        logMessage("initPing");
    }

    @Override
    public void gameCheckTestMode(LogcatManagerCallback callBack) {
        logMessage("gameCheckTestMode");
            // The test-mode result reaches the game through callBack, not through a return value.
            LogcatUtil.getInstance(ActivityTracker.getInstance(UserAppHelper.curApp()).getCurrentActivity()).gameCheckTestMode(callBack);
    }

    @Override
    public boolean getPingResult() {
        logMessage("getPingResult");
        boolean result = LogcatUtil.getInstance(ActivityTracker.getInstance(UserAppHelper.curApp()).getCurrentActivity()).getPingResult();
        logMessage("getPingResult---result:" + result);
        return result;
    }

    @Override
    public void showLogcatView() {
        logMessage("showLogcatView");
        // The activity is captured before posting, so the Runnable works on the activity that was
        // current at call time; if there is no current activity, the runOnUiThread call throws.
        final Activity context = ActivityTracker.getInstance(UserAppHelper.curApp()).getCurrentActivity();
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogcatUtil.getInstance(context).init();
            }
        });
    }

    @Override
    public void hideLogcatView() {
        final Activity context = ActivityTracker.getInstance(UserAppHelper.curApp()).getCurrentActivity();
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogcatUtil.getInstance(context).finish();
            }
        });
    }
}
