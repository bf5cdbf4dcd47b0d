/*
 * Stand-in for the sign-in (account) service's ChangePhoneView: a plain login view.
 */
package com.common.account.view;

import android.content.Context;

public class ChangePhoneView extends PlainLoginView {
    public ChangePhoneView(Context context, String flag) {
        super(context, flag);
    }
}
