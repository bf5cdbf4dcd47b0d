/*
 * Stand-in for the sign-in (account) service's UserSecurityView: a plain login view.
 */
package com.common.account.view;

import android.content.Context;

public class UserSecurityView extends PlainLoginView {
    public UserSecurityView(Context context, String flag) {
        super(context, flag);
    }
}
