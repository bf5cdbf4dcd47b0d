/*
 * Java-side bridge that forwards nearly everything to com.common.UserAppEnv, a different class
 * with the same simple name. The three helper methods choose on each call between this object's
 * own native methods and the same-named methods on the instance from
 * com.common.UserAppEnv.getAppEnv(). The choice depends on whether UserAppHelper.getAppType() equals AppType.SDK.
 */
package com.common.common;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.Keep;

@Keep
public class UserAppEnv {
    public static final String TAG = "COM-UserAppEnv";
    static UserAppEnv appJni = null;
    public static Context appContext = null;

    public UserAppEnv() {
    }

    public static synchronized com.common.UserAppEnv getAppEnv() {
        return com.common.UserAppEnv.getAppEnv();
    }

    /**
     * The bodies live in a native library, so calling these before that library is loaded throws
     * UnsatisfiedLinkError.
     */
    public native boolean sendDataByClient(String namespace, String keyName, String keyValue, int key);

    public native String sendAndRecvByClient(String namespace, String keyName, String keyValue, int key);

    public native Object jniCall(String nameSpace, Object jData);

    @Keep
    public Object sendDataByClientHelper(String nameSpace, String keyName, String keyValue, int key) {

        // The result type is Object, so the boolean result is boxed. The SDK branch calls this
        // instance's native method, and the other branch calls the one on the shared instance.
        return AppType.SDK.equals(UserAppHelper.getAppType()) ? sendDataByClient(nameSpace, keyName, keyValue, key)
                : com.common.UserAppEnv.getAppEnv().sendDataByClient(nameSpace, keyName, keyValue, key);
    }

    @Keep
    public Object sendAndRecvByClientHelper(String nameSpace, String keyName, String keyValue, int key) {

        return AppType.SDK.equals(UserAppHelper.getAppType()) ? sendAndRecvByClient(nameSpace, keyName, keyValue, key)
                : com.common.UserAppEnv.getAppEnv().sendAndRecvByClient(nameSpace, keyName, keyValue, key);
    }

    @Keep
    public Object jniCallHelper(String nameSpace, Object jData) {

        return AppType.SDK.equals(UserAppHelper.getAppType()) ? jniCall(nameSpace, jData)
                : com.common.UserAppEnv.getAppEnv().jniCall(nameSpace, jData);
    }

    public static Context getAppMain() {
        return com.common.UserAppEnv.getAppMain();
    }

    public static AssetManager getAssetManager() {
        return com.common.UserAppEnv.getAssetManager();
    }


    public static void initStaticLibrary(Context context) {
        com.common.UserAppEnv.initStaticLibrary(context);
    }
}
