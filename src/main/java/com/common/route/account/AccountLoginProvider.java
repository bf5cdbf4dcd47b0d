/*
 * Declares the calls the game makes into account login: setup, login with or without UI, changing
 * account, binding and unbinding, user data, the user centre, exit, clearing data, and passing on
 * activity results.
 */
package com.common.route.account;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

/**
 * Route to the account login, as the game calls it.
 */
public interface AccountLoginProvider {
    void doAccountLoginOff();

    void init(Application application);

    void initInGameFirstSceneLoadEnd(Context context);

    void loginComStatic(int loginType, String s1);

    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void serverChangeLoginAccount();

    void serverClearUserData();

    void serverLoginApp();

    void serverLoginAppOtherType(int type);

    void serverLoginExit();

    void serverLoginGetData(String key);

    String serverLoginGetHwUserInfo();

    void serverLoginGetUnionCode(String s1, String s2);

    /**
     * In the test, raw true gives only the login state as JSON, and false adds the package name to
     * it.
     */
    String serverLoginGetUserInfo(boolean raw);

    void serverLoginShowUserCenter(boolean show);

    /**
     * The test reads 1 after a login and 0 after the logout.
     */
    int serverLoginState();

    String serverLoginSupportItemInfo();

    void serverLoginUploadData(String s1, String s2);

    void serverNoUiBindAccount(String s1, String s2, String s3, String s4);

    void serverNoUiLoginApp(String s1, String s2, String s3);

    void serverNoUiLoginUpDateAccount(String s1, String s2, String s3);

    void serverNoUiUnBindAccount(String s1, String s2, String s3, String s4);
}
