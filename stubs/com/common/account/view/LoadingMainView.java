/*
 * Stand-in for the sign-in (account) service's LoadingMainView: a plain login view.
 */
package com.common.account.view;

import android.content.Context;

public class LoadingMainView extends PlainLoginView {
    public LoadingMainView(Context context, String flag) {
        super(context, flag);
    }
}
