/*
 * Stand-in for the Java face of the game engine's native library. No engine runs here: the calls
 * that would cross into the game's native code are logged and answered plainly.
 */
package com.common;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

public class UserAppEnv {
    private static final String TAG = "COM-EngineEnv";
    private static final UserAppEnv appEnv = new UserAppEnv();
    private static Context appMain;

    public static UserAppEnv getAppEnv() {
        return appEnv;
    }

    public static void initStaticLibrary(Context context) {
        appMain = context;
        Log.i(TAG, "initStaticLibrary");
    }

    public static Context getAppMain() {
        return appMain;
    }

    public static AssetManager getAssetManager() {
        return appMain == null ? null : appMain.getAssets();
    }

    public boolean sendDataByClient(String nameSpace, String keyName, String keyValue, int key) {
        Log.i(TAG, "sendDataByClient " + nameSpace + " " + keyName + "=" + keyValue + " " + key);
        return true;
    }

    public String sendAndRecvByClient(String nameSpace, String keyName, String keyValue, int key) {
        Log.i(TAG, "sendAndRecvByClient " + nameSpace + " " + keyName + "=" + keyValue + " " + key);
        return "";
    }

    public Object jniCall(String nameSpace, Object jData) {
        Log.i(TAG, "jniCall " + nameSpace + " " + jData);
        return null;
    }
}
