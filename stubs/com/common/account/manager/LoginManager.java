/*
 * Stand-in for the sign-in (account) service's LoginManager, which is not rebuilt here. It keeps
 * the login state and the 1.0 / 1.5 flags, and records each request it gets; a login logs in at
 * once, a log-out, exit or clear logs out.
 */
package com.common.account.manager;

import android.content.Context;
import android.content.Intent;

import com.common.account.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();

    public final List<String> requests = new ArrayList<>();
    private int loginState = 0;
    private boolean login1_0 = false;
    private boolean login1_5 = false;

    public static LoginManager getInstance() {
        return instance;
    }

    private void record(String request, Object... args) {
        requests.add(request + Arrays.asList(args));
    }

    private void login(String request, Object... args) {
        record(request, args);
        loginState = 1;
    }

    private void logout(String request, Object... args) {
        record(request, args);
        loginState = 0;
    }

    public boolean isLogin1_0() {
        return login1_0;
    }

    public void setLogin1_0(boolean login1_0) {
        this.login1_0 = login1_0;
    }

    public boolean isLogin1_5() {
        return login1_5;
    }

    public void setLogin1_5(boolean login1_5) {
        this.login1_5 = login1_5;
    }

    public void serverLoginApp() {
        login("serverLoginApp");
    }

    public void serverLoginApp1_0() {
        login("serverLoginApp1_0");
    }

    public void serverLoginAppOtherType(int type) {
        login("serverLoginAppOtherType", type);
    }

    public void serverNoUiLoginApp(String s1, String s2, String s3) {
        login("serverNoUiLoginApp", s1, s2, s3);
    }

    public void serverChangeLoginAccount() {
        login("serverChangeLoginAccount");
    }

    public void serverNoUiLoginOut() {
        logout("serverNoUiLoginOut");
    }

    public void serverNoUiLoginExit() {
        logout("serverNoUiLoginExit");
    }

    public void serverNoUiClearUserDate() {
        logout("serverNoUiClearUserDate");
    }

    public void loginFailCompatible1_0(String message) {
        record("loginFailCompatible1_0", message);
    }

    public void initInGameFirstSceneLoadEnd(Context context) {
        record("initInGameFirstSceneLoadEnd");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        record("onActivityResult", requestCode, resultCode);
    }

    public void serverLoginGetData(String key) {
        record("serverLoginGetData", key);
    }

    public void serverLoginUploadData(String s1, String s2) {
        record("serverLoginUploadData", s1, s2);
    }

    public void serverNoUiGetUnionCode(String s1, String s2) {
        record("serverNoUiGetUnionCode", s1, s2);
    }

    public void serverLoginShowUserCenter(boolean show) {
        record("serverLoginShowUserCenter", show);
    }

    public void serverNoUiBindAccountStatic(String s1, String s2, String s3, String s4) {
        record("serverNoUiBindAccountStatic", s1, s2, s3, s4);
    }

    public void serverNoUiUnBindAccount(String s1, String s2, String s3, String s4) {
        record("serverNoUiUnBindAccount", s1, s2, s3, s4);
    }

    public void serverNoUiLoginUpDateAccount(String s1, String s2, String s3) {
        record("serverNoUiLoginUpDateAccount", s1, s2, s3);
    }

    public int serverLoginState() {
        return loginState;
    }

    public String serverLoginGetUserInfo() {
        return "{\"loginState\":" + loginState + "}";
    }

    public UserInfoBean serverLoginConvertUserInfo() {
        return new UserInfoBean(loginState);
    }

    /**
     * No Huawei account here.
     */
    public String serverLoginGetHuaWeiUserInfo() {
        return "";
    }

    /**
     * No login items are offered here.
     */
    public String serverLoginNoUiSupportItemInfo() {
        return "";
    }
}
