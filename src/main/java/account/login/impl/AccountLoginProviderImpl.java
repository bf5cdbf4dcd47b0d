/*
 * Adapts the routed account-login interface onto the LoginManager and AccountUtils singletons.
 * init goes to AccountUtils, and almost every other method forwards its arguments unchanged to one
 * LoginManager call, sometimes under a different method name. The class keeps no state of its own;
 * the login-mode flags it sets live in LoginManager. Only loginComStatic does its own routing: it
 * marks the 1.0 login flag, then picks a LoginManager entry point from the second argument and the
 * login type.
 */
package account.login.impl;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.common.account.manager.LoginManager;
import com.common.account.utils.AccountUtils;
import com.common.common.UserApp;
import com.common.route.account.AccountLoginProvider;

import java.util.Arrays;

public class AccountLoginProviderImpl implements AccountLoginProvider {

    @Override
    public void doAccountLoginOff() {
        LoginManager.getInstance().serverNoUiLoginOut();
    }

    @Override
    public void init(Application application) {
        AccountUtils.getInstance().init(application);
    }

    @Override
    public void initInGameFirstSceneLoadEnd(Context context) {
        LoginManager.getInstance().initInGameFirstSceneLoadEnd(context);
    }

    @Override
    public void loginComStatic(int loginType, String s1) {
        // The 1.0 flag is set before any branch so that whichever LoginManager call follows
        // already sees it; only the unsupported-type path at the end clears it again.
        LoginManager.getInstance().setLogin1_0(true);
        // A second argument of exactly "0" takes priority over loginType, so loginComStatic(1,
        // "0") goes to other-type login with type 0 and never reaches serverLoginApp1_0.
        // TextUtils.equals treats a null s1 as not equal, which lets the type checks below run.
        if (TextUtils.equals("0",s1)){
            serverLoginAppOtherType(0);
            return;
        }
        if (loginType == 1) {
            LoginManager.getInstance().serverLoginApp1_0();
            return;
        }
        // Type 0 switches account with only the 1.0 flag set, unlike the public
        // serverChangeLoginAccount, which sets the 1.5 flag.
        if (loginType == 0) {
            LoginManager.getInstance().serverChangeLoginAccount();
            return;
        }
        // Only 107, 108 and 111 pass through as other-type logins; loginType is boxed so that
        // contains compares Integer values.
        if (Arrays.asList(107, 108, 111).contains(loginType)) {
            serverLoginAppOtherType(loginType);
            return;
        }
        // Any other type, for example 2, clears the 1.0 flag again and reports failure with a
        // fixed unsupported-login message.
        LoginManager.getInstance().setLogin1_0(false);
        LoginManager.getInstance().loginFailCompatible1_0("不支持的登录形式");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        LoginManager.getInstance().onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void serverChangeLoginAccount() {
        LoginManager.getInstance().setLogin1_5(true);
        LoginManager.getInstance().serverChangeLoginAccount();
    }

    @Override
    public void serverClearUserData() {
        LoginManager.getInstance().serverNoUiClearUserDate();
    }

    @Override
    public void serverLoginApp() {
        LoginManager.getInstance().serverLoginApp();
    }

    @Override
    public void serverLoginAppOtherType(int type) {
        LoginManager.getInstance().serverLoginAppOtherType(type);
    }

    @Override
    public void serverLoginExit() {
        LoginManager.getInstance().serverNoUiLoginExit();
    }

    @Override
    public void serverLoginGetData(String key) {
        LoginManager.getInstance().serverLoginGetData(key);
    }

    @Override
    public String serverLoginGetHwUserInfo() {
        return LoginManager.getInstance().serverLoginGetHuaWeiUserInfo();
    }

    @Override
    public void serverLoginGetUnionCode(String s1, String s2) {
        LoginManager.getInstance().serverNoUiGetUnionCode(s1, s2);
    }

    @Override
    public String serverLoginGetUserInfo(boolean raw) {
        // With raw true this returns the user-info string as LoginManager holds it. With raw false
        // it converts the info and serialises it using the current app from UserApp.curApp().
        return raw ? LoginManager.getInstance().serverLoginGetUserInfo() : LoginManager.getInstance().serverLoginConvertUserInfo().toString(UserApp.curApp());
    }

    @Override
    public void serverLoginShowUserCenter(boolean show) {
        LoginManager.getInstance().serverLoginShowUserCenter(show);
    }

    @Override
    public int serverLoginState() {
        return LoginManager.getInstance().serverLoginState();
    }

    @Override
    public String serverLoginSupportItemInfo() {
        return LoginManager.getInstance().serverLoginNoUiSupportItemInfo();
    }

    @Override
    public void serverLoginUploadData(String s1, String s2) {
        LoginManager.getInstance().serverLoginUploadData(s1, s2);
    }

    @Override
    public void serverNoUiBindAccount(String s1, String s2, String s3, String s4) {
        LoginManager.getInstance().serverNoUiBindAccountStatic(s1, s2, s3, s4);
    }

    @Override
    public void serverNoUiLoginApp(String s1, String s2, String s3) {
        LoginManager.getInstance().serverNoUiLoginApp(s1, s2, s3);
    }

    @Override
    public void serverNoUiLoginUpDateAccount(String s1, String s2, String s3) {
        LoginManager.getInstance().serverNoUiLoginUpDateAccount(s1, s2, s3);
    }

    @Override
    public void serverNoUiUnBindAccount(String s1, String s2, String s3, String s4) {
        LoginManager.getInstance().serverNoUiUnBindAccount(s1, s2, s3, s4);
    }

}
