/*
 * Stand-in for the sign-in (account) service's LoginFlowManager, which is not rebuilt here. It
 * keeps each outcome it is told of, in order, and whether the login runs with UI (setUiMode).
 */
package com.common.account.manager;

import com.common.account.bean.LoginResultBean;

import java.util.ArrayList;
import java.util.List;

public class LoginFlowManager {
    private static final LoginFlowManager instance = new LoginFlowManager();

    public final List<String> outcomes = new ArrayList<>();
    private final LoginViewManager viewManager = new LoginViewManager();
    private boolean uiMode = false;

    public static LoginFlowManager getInstance() {
        return instance;
    }

    public boolean isUiMode() {
        return uiMode;
    }

    public void setUiMode(boolean uiMode) {
        this.uiMode = uiMode;
    }

    public LoginViewManager getViewManager() {
        return viewManager;
    }

    public void notifyClose() {
        outcomes.add("close");
    }

    public void notifyExit() {
        outcomes.add("exit");
    }

    public void notifyLoginFail(String message, String code) {
        outcomes.add("loginFail " + code + " " + message);
    }

    public void notifyLoginSuccess(LoginResultBean result) {
        outcomes.add("loginSuccess");
    }

    public void notifyBindFailed() {
        outcomes.add("bindFailed");
    }

    public void notifyBindSuccess(LoginResultBean result) {
        outcomes.add("bindSuccess");
    }

    public void notifyChangeFailed(String message) {
        outcomes.add("changeFailed " + message);
    }

    public void notifyChangeSuccess(LoginResultBean result, String message) {
        outcomes.add("changeSuccess " + message);
    }

    public void finishBind(boolean finished) {
        outcomes.add("finishBind " + finished);
    }
}
