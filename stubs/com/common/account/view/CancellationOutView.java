/*
 * Stand-in for the sign-in (account) service's CancellationOutView: a plain login view.
 */
package com.common.account.view;

import android.content.Context;

public class CancellationOutView extends PlainLoginView {
    public CancellationOutView(Context context, String flag) {
        super(context, flag);
    }
}
