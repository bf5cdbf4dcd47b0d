package com.common.common.utils;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.common.common.UserApp;

public class CommonUtil {

    /**
     * The value of that meta-data entry in the app's manifest, empty when there is none.
     */
    public static String getAndroidValue(String key) {
        UserApp app = UserApp.curApp();
        try {
            Bundle metaData = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? "" : metaData.getString(key, "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
