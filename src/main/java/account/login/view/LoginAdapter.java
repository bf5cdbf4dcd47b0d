/*
 * Adds the type and sub-type codes to the AccountPlugin and LoginPlugin contracts.
 */
package account.login.view;

import account.plugin.AccountPlugin;

public interface LoginAdapter extends AccountPlugin, LoginPlugin {

    /**
     * 当前聚合渠道的登录方式
     */
    int getType();


    /**
     * 当前聚合渠道支持的第三方SDK渠道
     */
    int getSubType();
}
