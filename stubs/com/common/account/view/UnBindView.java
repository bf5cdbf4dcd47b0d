/*
 * Stand-in for the sign-in (account) service's UnBindView: a plain login view.
 */
package com.common.account.view;

import android.content.Context;

public class UnBindView extends PlainLoginView {
    public UnBindView(Context context, String flag) {
        super(context, flag);
    }
}
