/*
 * Stand-in for the sign-in (account) service's LoginStatusView: a plain login view.
 */
package com.common.account.view;

import android.content.Context;

public class LoginStatusView extends PlainLoginView {
    public LoginStatusView(Context context, String flag) {
        super(context, flag);
    }
}
