/*
 * Stand-in for the sign-in (account) service's user info, converted for the game.
 */
package com.common.account.bean;

import android.content.Context;

public class UserInfoBean {
    private final int loginState;

    public UserInfoBean(int loginState) {
        this.loginState = loginState;
    }

    public String toString(Context context) {
        return "{\"packageName\":\"" + context.getPackageName() + "\",\"loginState\":" + loginState + "}";
    }
}
