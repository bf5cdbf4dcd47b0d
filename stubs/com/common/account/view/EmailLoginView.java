/*
 * Stand-in for the sign-in (account) service's EmailLoginView: a plain login view.
 */
package com.common.account.view;

import android.content.Context;

public class EmailLoginView extends PlainLoginView {
    public EmailLoginView(Context context, String flag) {
        super(context, flag);
    }
}
