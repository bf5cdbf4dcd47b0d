/*
 * Stand-in for the sign-in (account) service's BindFailExistAccountView: a plain login view.
 */
package com.common.account.view;

import android.content.Context;

public class BindFailExistAccountView extends PlainLoginView {
    public BindFailExistAccountView(Context context, String flag) {
        super(context, flag);
    }
}
