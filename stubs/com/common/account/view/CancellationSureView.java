/*
 * Stand-in for the sign-in (account) service's CancellationSureView: a plain login view.
 */
package com.common.account.view;

import android.content.Context;

public class CancellationSureView extends PlainLoginView {
    public CancellationSureView(Context context, String flag) {
        super(context, flag);
    }
}
