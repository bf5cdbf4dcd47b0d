/*
 * Stand-in for the sign-in (account) service's LoadingLoginView: a plain login view.
 */
package com.common.account.view;

import android.content.Context;

public class LoadingLoginView extends PlainLoginView {
    public LoadingLoginView(Context context, String flag) {
        super(context, flag);
    }
}
