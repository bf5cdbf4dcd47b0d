/*
 * Stand-in for the sign-in (account) service's CancellationSuccessView: a plain login view.
 */
package com.common.account.view;

import android.content.Context;

public class CancellationSuccessView extends PlainLoginView {
    public CancellationSuccessView(Context context, String flag) {
        super(context, flag);
    }
}
