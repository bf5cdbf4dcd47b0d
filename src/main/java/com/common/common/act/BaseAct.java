/*
 * Base activity that pins the font scale, builds its helper during onCreate and notifies
 * UserAppHelper on restore, resume and stop. initAll runs preInit first, so subclasses can prepare
 * state before the BaseActivityHelper is created and handed this activity.
 */
package com.common.common.act;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import com.common.common.BaseActivityHelper;
import com.common.common.UserAppHelper;

public class BaseAct extends AppCompatActivity {
    protected BaseActivityHelper baseHelper = null;

    protected boolean started = false;

    protected void preInit() {
    }

    // Ignore the system font scale so text keeps its designed size
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics metric = res.getDisplayMetrics();
        // Example: with density 2.0 and fontScale 1.3, the returned resources use scale 1, and
        // scaledDensity on the original metrics becomes 2.0, so sp units size like dp.
        if (config.fontScale != 1) {
            config.fontScale = 1;
            res = createConfigurationContext(config).getResources();
            metric.scaledDensity = metric.density * config.fontScale;
        }
        return res;
    }

    protected void initAll() {
        preInit();
        initBaseActivityHelper();
    }

    public void finishAct() {
        finish();
    }

    public void initBaseActivityHelper() {
        baseHelper = new BaseActivityHelper();
        baseHelper.init(this);
    }

    public BaseActivityHelper getBaseHelper() {
        return baseHelper;
    }

    public Activity getAct() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A non-null bundle means the activity is being recreated. On that path restoreAppInfo() runs here
        // before super.onCreate and again in onRestoreInstanceState, so it is called twice.
        if (null != savedInstanceState) {
            UserAppHelper.getInstance().restoreAppInfo();
        }
        super.onCreate(savedInstanceState);
        initAll();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void onStartRun() {
        started = true;
    }

    @Override
    protected void onStop() {
        UserAppHelper.getInstance().saveAppInfo();
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BaseActivityHelper.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserAppHelper.getInstance().onResume(this);
        BaseActivityHelper.onResume(this);
        // onStartRun sets started, so it runs on the first resume only. An override that skips
        // super.onStartRun() would run again on every resume.
        if (!started) {
            onStartRun();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        UserAppHelper.getInstance().restoreAppInfo();
    }
}
