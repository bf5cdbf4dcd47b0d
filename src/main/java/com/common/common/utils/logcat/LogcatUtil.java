package com.common.common.utils.logcat;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.common.net.NetUtils;
import com.common.route.logcat.LogcatManagerCallback;
import com.common.common.utils.Logger2;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The log viewer of one activity: a plain panel over it with the lines the app logged.
 */
public class LogcatUtil {
    private static final Map<Activity, LogcatUtil> instances = new WeakHashMap<>();

    // Weak, so that the map's weak key to the activity can clear.
    private final WeakReference<Activity> activity;
    private TextView panel;

    private LogcatUtil(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static synchronized LogcatUtil getInstance(Activity activity) {
        LogcatUtil util = instances.get(activity);
        if (util == null) {
            util = new LogcatUtil(activity);
            instances.put(activity, util);
        }
        return util;
    }

    /**
     * Shows the panel with the recent log lines.
     */
    public void init() {
        if (panel == null) {
            Activity act = activity.get();
            panel = new TextView(act);
            panel.setBackgroundColor(Color.argb(0xcc, 0, 0, 0));
            panel.setTextColor(Color.WHITE);
            panel.setTextSize(10);
            panel.setMovementMethod(new ScrollingMovementMethod());
            act.addContentView(panel, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        panel.setText(TextUtils.join("\n", Logger2.recentLines()));
    }

    /**
     * Takes the panel away.
     */
    public void finish() {
        if (panel != null) {
            ((ViewGroup) panel.getParent()).removeView(panel);
            panel = null;
        }
    }

    /**
     * Test mode is on when the app is debuggable.
     */
    public void gameCheckTestMode(LogcatManagerCallback callback) {
        callback.onTestModeResult((activity.get().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    /**
     * Whether the network answers.
     */
    public boolean getPingResult() {
        return !TextUtils.isEmpty(NetUtils.getNetType(activity.get()));
    }
}
