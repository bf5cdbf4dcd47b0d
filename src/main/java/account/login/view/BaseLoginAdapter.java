/*
 * Base class for channel login adapters. Subclasses supply getType and getSubType and call the
 * protected helpers to reach the server, show or finish views through LoginFlowManager, and report
 * login, bind and change results. mActivity is the state these helpers share: most notify and
 * finish helpers call loadActivity first so that UI work runs on that activity's UI thread. Each
 * request helper builds its parameter map and then calls hasNetWork. When there is no network it
 * reports the failure itself and never sends the request or calls the callback. A "-4" failure
 * code in UI mode opens a dialog for binding an existing account.
 */
package account.login.view;

import account.login.core.BaseLoginHelper;
import account.login.core.DismissListener;
import account.login.core.NetCallback;
import account.login.core.ViewActionListener;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.common.account.bean.LoginResultBean;
import com.common.account.manager.LoginFlowManager;
import com.common.account.utils.AccountUtils;
import com.common.account.utils.LoginRequestManager;
import com.common.common.UserAppHelper;
import com.common.common.net.NetUtils;
import com.common.common.utils.Logger2;

import java.util.HashMap;

/**
 * 方便实现聚合登录方式，需要继承该类实现聚合
 */
public abstract class BaseLoginAdapter extends BaseLoginHelper implements LoginPlugin {
    /**
     * Filled lazily by loadActivity and kept until it finishes or is destroyed and a live main
     * activity replaces it. isActive therefore rechecks isFinishing on every call.
     */
    protected Activity mActivity;

    /**
     * These are empty defaults, so a subclass overrides only the operations its channel supports.
     */
    public void bind(String openId, String verifyCode) {

    }

    @Override
    public void init(Application application) {

    }

    public void login(String email, String loginToken) {

    }

    public void logout(Activity activity) {

    }

    public void unBind(String openId, String verifyCode) {

    }

    /**
     * 获取注册的渠道code
     */
    public abstract int getType();

    /**
     * 获取对应的第三方渠道code
     */
    public abstract int getSubType();

    /**
     * 日志函数
     */
    public void log(String message) {
        AccountUtils.log("ILoginAdapter " + message);
    }

    /**
     * 获取 Activity
     */
    public void loadActivity() {
        // The held activity is reused only while it is neither finishing nor destroyed; otherwise
        // the main activity is looked up again.
        if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
            return;
        }
        var topAct = UserAppHelper.getInstance().getMainAct();
        // When the main activity is null or finishing, mActivity keeps its previous value, which
        // may itself be finishing or destroyed.
        if (topAct == null || topAct.isFinishing()) {
            return;
        }
        mActivity = topAct;
    }


    /**
     * 获取是否存活
     */
    protected boolean isActive() {
        loadActivity();
        // Only isFinishing is checked here, so a destroyed activity that is not finishing still
        // counts as active.
        return mActivity != null && !mActivity.isFinishing();
    }

    /**
     * 通知 LoginFlowManager 进行 关闭当前Login相关UI
     */
    protected void notifyClose() {
        loadActivity();
        runOnUiThread(() -> LoginFlowManager.getInstance().notifyClose());
    }

    /**
     * 通知 LoginFlowManager 更改UI状态为登录失败
     */
    protected void notifyLoginFail(String message, String code) {
        loadActivity();
        runOnUiThread(() -> LoginFlowManager.getInstance().notifyLoginFail(message, code));
    }

    /**
     * 通知 LoginFlowManager 更改UI状态为登录成功
     */
    protected void notifyLoginSuccess(LoginResultBean result) {
        loadActivity();
        // Both steps run in one UI-thread task, so LoginFlowManager hears of the success before
        // the "loading_main_tag" view is finished.
        runOnUiThread(() -> {
            LoginFlowManager.getInstance().notifyLoginSuccess(result);
            finishView("loading_main_tag");
        });
    }

    /**
     * Runs the action on the UI thread through mActivity, or through the main looper when no
     * activity is available.
     */
    private void runOnUiThread(Runnable action) {
        // Activity.runOnUiThread runs the action at once when called on the UI thread and
        // otherwise posts it.
        if (mActivity != null) {
            mActivity.runOnUiThread(action);
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            // The action is already on the main thread with no activity, so it runs synchronously
            // rather than being deferred.
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }


    /**
     * 展示 Toast
     */
    public void showToast(String message) {
        // Outside UI mode the toast is dropped, so no-UI callers get no message from here.
        if (LoginFlowManager.getInstance().isUiMode()) {
            AccountUtils.getInstance().showToast(message);
        }
    }

    /**
     * 展示对应 tag 的 View
     */
    protected LoginView showView(String flag) {
        return showView(flag, "");
    }

    /**
     * 展示对应 tag 的 View
     */
    protected LoginView showView(String flag, String message) {
        return showView(flag, message, null);
    }

    /**
     * 展示对应 tag 的 View
     */
    protected LoginView showView(String flag, String message, DismissListener listener) {
        return LoginFlowManager.getInstance().getViewManager().showView(flag, message, listener);
    }

    protected void finishView(String... flag) {
        loadActivity();
        // Views are found only through an activity's window, so with no activity nothing is
        // finished.
        if (mActivity == null) {
            return;
        }
        // Each tag is looked up in the decor view tree on the UI thread. A tag that matches
        // nothing, or matches a view that is not a LoginView, is skipped.
        mActivity.runOnUiThread(() -> {
            for (String s : flag) {
                var view = mActivity.getWindow().getDecorView().findViewWithTag(s);
                if (view instanceof LoginView) {
                    ((LoginView) view).finish();
                }
            }
        });
    }

    /**
     * 错误Status 的方法
     * 判断 Code 是否为绑定错误（账号已存在），是则展示更换账号界面
     *
     * @param message 提示消息
     */
    protected void showFailStatusView(String message, String code) {
        // The bind dialog opens only for code "-4" in UI mode; a "-4" in no-UI mode falls through
        // to the generic fail status below.
        if ("-4".equals(code) && LoginFlowManager.getInstance().isUiMode()) {
            // The phone and email input views are closed before the bind dialog is shown.
            finishView("phone_login_tag", "email_login_tag");
            showView("bind_fail_exist_account", "", new ViewActionListener() {
                @Override
                public void onConfirm() {
                    showView("loading_login_tag");
                    LoginRequestManager.getInstance().requestBindExistAccount(new NetCallback() {

                        @Override
                        public void offLine() {
                            finishView("loading_login_tag");
                        }

                        @Override
                        public void onFail(String message, String code) {
                            finishView("loading_login_tag");
                            // The recursion means a second "-4" failure opens the bind dialog
                            // again, while any other code ends in the fail status view.
                            showFailStatusView(message, code);
                        }

                        @Override
                        public void onSuccess(LoginResultBean resultBean) {
                            finishView("loading_login_tag");
                            // onNoUiMiss delegates to onDisMiss, so success is reported the same
                            // way with or without UI.
                            showView("login_status_tag", "success", new DismissListener() {
                                @Override
                                public void onDisMiss() {
                                    log("成功");
                                    notifyLoginSuccess(resultBean);
                                }

                                @Override
                                public void onNoUiMiss() {
                                    onDisMiss();
                                }
                            });
                        }
                    });
                }

                @Override
                public void onCancel() {
                    // Cancel marks the bind as cancelled before finishing it. A plain dismiss
                    // finishes the bind without that mark, and onNoUiMiss does nothing.
                    LoginRequestManager.getInstance().setBindCancelled(true);
                    LoginFlowManager.getInstance().finishBind(true);
                }

                @Override
                public void onNoUiMiss() {
                }

                @Override
                public void onDisMiss() {
                    LoginFlowManager.getInstance().finishBind(true);
                }
            });
            return;
        }
        log("showFailStatusView");
        // After this status view is dismissed, the failure is reported first and the login UI is
        // closed afterwards.
        LoginFlowManager.getInstance()
                .getViewManager().showView(
                        "login_status_tag", "fail", new DismissListener() {
                            @Override
                            public void onDisMiss() {
                                log("失败");
                                notifyLoginFail(message, code);
                                notifyClose();
                            }

                            @Override
                            public void onNoUiMiss() {
                                onDisMiss();
                            }
                        });
    }

    /**
     * 成功Status 的方法
     */
    protected void showSuccessStatusView(LoginResultBean resultBean) {
        log("showSuccessStatusView");
        LoginFlowManager.getInstance()
                .getViewManager().showView("login_status_tag", "success", new DismissListener() {
                    @Override
                    public void onDisMiss() {
                        log("登录成功");
                        notifyLoginSuccess(resultBean);
                    }

                    @Override
                    public void onNoUiMiss() {
                        onDisMiss();
                    }
                });
    }

    /**
     * 通知 LoginFlowManager 更改UI状态为绑定失败
     */
    protected void notifyBindFailed() {
        LoginFlowManager.getInstance().notifyBindFailed();
    }

    /**
     * 通知 LoginFlowManager 更改UI状态为绑定成功
     */
    protected void notifyBindSuccess(LoginResultBean result) {
        // The loading and status views are finished before bind success is reported.
        finishView("loading_login_tag", "login_status_tag");
        LoginFlowManager.getInstance().notifyBindSuccess(result);
    }

    /**
     * 通知 LoginFlowManager 更改UI状态为换绑失败
     */
    protected void notifyChangeFailed(String message) {
        LoginFlowManager.getInstance().notifyChangeFailed(message);
    }

    /**
     * 通知 LoginFlowManager 更改UI状态为换绑成功
     */
    protected void notifyChangeSuccess(LoginResultBean result, String message) {
        LoginFlowManager.getInstance().notifyChangeSuccess(result, message);
    }

    /**
     * 调用Server 获取yzm
     */
    protected void getYzmFromService(String sendChannel, NetCallback netCallback) {
        // getClass is called on netCallback, so a null callback throws NullPointerException before
        // any check.
        Logger2.log("LoginServerResult " + netCallback.getClass().getSimpleName());
        HashMap<String, Object> params = new HashMap<>();
        params.put("openId", sendChannel);
        params.put("type", getType());
        // When offline, hasNetWork has already reported the failure, and netCallback is never
        // called.
        if (!hasNetWork()) {
            return;
        }
        LoginRequestManager.getInstance()
                .requestVerifyCode(params, netCallback);
    }

    /**
     * 调用Server 登录
     */
    protected void loginFromService(String email, NetCallback netCallback) {
        HashMap<String, Object> params = new HashMap<>();
        // The email argument is sent under the "token" key, and requestLogin gets true here but
        // false in the parameter-less overload.
        params.put("token", email);
        params.put("type", getType());
        params.put("subType", getSubType());
        if (!hasNetWork()) {
            return;
        }
        LoginRequestManager.getInstance()
                .requestLogin(true, params, netCallback);
    }

    /**
     * 调用Server 登录
     */
    protected void loginFromService(int reBind, String email, String verifyCode, NetCallback netCallback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", getType());
        params.put("subType", getSubType());
        // The email goes as openId and verifyCode as unionPassword.
        params.put("openId", email);
        params.put("unionPassword", verifyCode);
        if (!hasNetWork()) {
            return;
        }
        LoginRequestManager.getInstance()
                .requestAccountLogin(reBind, params, netCallback);
    }

    /**
     * 调用Server 登录
     */
    protected void loginSfFromService(int reBind, HashMap<String, Object> params, NetCallback netCallback) {
        // The caller's map is changed in place, and any existing type or subType entries are
        // overwritten.
        params.put("type", getType());
        params.put("subType", getSubType());
        if (!hasNetWork()) {
            return;
        }
        LoginRequestManager.getInstance()
                .requestAccountLogin(reBind, params, netCallback);
    }

    /**
     * 调用Server 登录
     */
    protected void loginFromService(NetCallback netCallback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", getType());
        params.put("subType", getSubType());
        if (!hasNetWork()) {
            return;
        }
        LoginRequestManager.getInstance()
                .requestLogin(false, params, netCallback);
    }

    /**
     * 调用Server 解绑
     */
    protected void unBindFromService(String email, String verifyCode, NetCallback netCallback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", getType());
        params.put("subType", getSubType());
        params.put("openId", email);
        // verifyCode is sent under the "unionId" key.
        params.put("unionId", verifyCode);
        if (!hasNetWork()) {
            return;
        }
        LoginRequestManager.getInstance()
                .requestUnBind(params, netCallback);
    }


    /**
     * 判断当前是否有网，无网时提示并通知失败
     */
    private boolean hasNetWork() {
        String netType = NetUtils.getNetType(UserAppHelper.curApp());
        // A null or empty network type counts as offline.
        var result = TextUtils.isEmpty(netType);
        if (result) {
            showToast(AccountUtils.getInstance().getString("jh_net_error_code"));
            finishView("loading_login_tag", "login_status_tag");
            // Type 1 reports the failure directly. Other types show the fail status view, whose
            // dismissal reports the failure and then closes. Because the code is "-1", the "-4"
            // bind branch is never taken.
            if (getType() == 1) {// 类型 1 不展示失败界面
                notifyLoginFail("网络异常", "-1");
            } else {
                showFailStatusView("网络异常", "-1");
            }
        }
        return !result;
    }

    protected void notifyClose(int loginType) {
        // Login type 0 closes the login UI; any other value makes LoginFlowManager exit instead.
        if (loginType == 0) {
            LoginFlowManager.getInstance().notifyClose();
        } else {
            LoginFlowManager.getInstance().notifyExit();
        }
    }
}
