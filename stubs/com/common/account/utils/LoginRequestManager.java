/*
 * Stand-in for the sign-in (account) service's requests to the account server, which cannot be
 * had here. It records each request with its parameters and answers it through its NetCallback
 * with the answer a run or test gave it (setAnswer), success by default.
 */
package com.common.account.utils;

import account.login.core.NetCallback;

import com.common.account.bean.LoginResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LoginRequestManager {
    private static final LoginRequestManager instance = new LoginRequestManager();

    public final List<String> requests = new ArrayList<>();
    private boolean bindCancelled = false;
    private String failMessage;
    private String failCode;

    public static LoginRequestManager getInstance() {
        return instance;
    }

    /**
     * Later requests fail with this message and code; a null code makes them succeed.
     */
    public void setAnswer(String message, String code) {
        failMessage = message;
        failCode = code;
    }

    public boolean isBindCancelled() {
        return bindCancelled;
    }

    public void setBindCancelled(boolean bindCancelled) {
        this.bindCancelled = bindCancelled;
    }

    private void answer(String request, Map<String, Object> params, NetCallback callback) {
        requests.add(request + new TreeMap<>(params));
        if (failCode == null) {
            callback.onSuccess(new LoginResultBean());
        } else {
            callback.onFail(failMessage, failCode);
        }
    }

    public void requestVerifyCode(HashMap<String, Object> params, NetCallback callback) {
        answer("verifyCode", params, callback);
    }

    public void requestLogin(boolean withToken, HashMap<String, Object> params, NetCallback callback) {
        answer("login", params, callback);
    }

    public void requestAccountLogin(int reBind, HashMap<String, Object> params, NetCallback callback) {
        answer("accountLogin", params, callback);
    }

    public void requestUnBind(HashMap<String, Object> params, NetCallback callback) {
        answer("unBind", params, callback);
    }

    public void requestBindExistAccount(NetCallback callback) {
        answer("bindExistAccount", new HashMap<>(), callback);
    }
}
