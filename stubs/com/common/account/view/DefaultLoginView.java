/*
 * Stand-in for the sign-in (account) service's DefaultLoginView: a plain login view, for any tag
 * that has no view of its own.
 */
package com.common.account.view;

import android.content.Context;

public class DefaultLoginView extends PlainLoginView {
    public DefaultLoginView(Context context) {
        super(context, null);
    }
}
