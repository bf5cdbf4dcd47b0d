/*
 * Stand-in for the sign-in (account) service's CancellationNoticeView: a plain login view.
 */
package com.common.account.view;

import android.content.Context;

public class CancellationNoticeView extends PlainLoginView {
    public CancellationNoticeView(Context context, String flag) {
        super(context, flag);
    }
}
