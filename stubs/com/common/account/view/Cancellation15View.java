/*
 * Stand-in for the sign-in (account) service's Cancellation15View: a plain login view.
 */
package com.common.account.view;

import android.content.Context;

public class Cancellation15View extends PlainLoginView {
    public Cancellation15View(Context context, String flag) {
        super(context, flag);
    }
}
