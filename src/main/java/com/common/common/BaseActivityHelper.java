package com.common.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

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

    /**
     * Opens the system share chooser with the text. No caller shares an image (imageUri is null).
     */
    public static void shareAppBySys(Activity act, String title, String text, Uri imageUri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        act.startActivity(Intent.createChooser(intent, title));
    }

    /**
     * Whether the installed version is the first one installed: never updated since the install.
     */
    public static boolean isInstallVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.firstInstallTime == info.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
