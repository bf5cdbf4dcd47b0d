/*
 * Stand-in for the sign-in (account) service's CancellationCheckView: a plain login view.
 */
package com.common.account.view;

import android.content.Context;

public class CancellationCheckView extends PlainLoginView {
    public CancellationCheckView(Context context, String flag) {
        super(context, flag);
    }
}
