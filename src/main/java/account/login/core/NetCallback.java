package account.login.core;

import com.common.account.bean.LoginResultBean;

/**
 * The account server's answer to a request.
 */
public interface NetCallback {
    void offLine();

    void onFail(String message, String code);

    void onSuccess(LoginResultBean resultBean);
}
