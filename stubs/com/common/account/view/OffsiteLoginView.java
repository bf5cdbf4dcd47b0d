/*
 * Stand-in for the sign-in (account) service's OffsiteLoginView: a plain login view.
 */
package com.common.account.view;

import android.content.Context;

public class OffsiteLoginView extends PlainLoginView {
    public OffsiteLoginView(Context context, String flag) {
        super(context, flag);
    }
}
