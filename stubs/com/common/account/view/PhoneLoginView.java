/*
 * Stand-in for the sign-in (account) service's PhoneLoginView: a plain login view.
 */
package com.common.account.view;

import android.content.Context;

public class PhoneLoginView extends PlainLoginView {
    public PhoneLoginView(Context context, String flag) {
        super(context, flag);
    }
}
