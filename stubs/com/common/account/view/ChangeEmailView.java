/*
 * Stand-in for the sign-in (account) service's ChangeEmailView: a plain login view.
 */
package com.common.account.view;

import android.content.Context;

public class ChangeEmailView extends PlainLoginView {
    public ChangeEmailView(Context context, String flag) {
        super(context, flag);
    }
}
