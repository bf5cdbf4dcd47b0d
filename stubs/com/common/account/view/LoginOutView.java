/*
 * Stand-in for the sign-in (account) service's LoginOutView: a plain login view.
 */
package com.common.account.view;

import android.content.Context;

public class LoginOutView extends PlainLoginView {
    public LoginOutView(Context context, String flag) {
        super(context, flag);
    }
}
