/*
 * Stand-in for the sign-in (account) service's login views: a plain view that shows its message,
 * tagged with its flag. finish() takes it off the window; dismiss(), confirm() and cancel() do
 * what the view's buttons would, and tell its listener.
 */
package com.common.account.view;

import account.login.core.DismissListener;
import account.login.core.ViewActionListener;
import account.login.view.ActionLoginView;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

public class PlainLoginView extends TextView implements ActionLoginView {
    private DismissListener listener;

    public PlainLoginView(Context context, String flag) {
        super(context);
        setTag(flag);
        setBackgroundColor(Color.WHITE);
        setTextColor(Color.BLACK);
    }

    @Override
    public void setDismissListener(DismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void setMessage(String message) {
        setText(message);
    }

    @Override
    public boolean isInterruptible() {
        return false;
    }

    @Override
    public void finish() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public void dismiss() {
        finish();
        if (listener != null) {
            listener.onDisMiss();
        }
    }

    public void confirm() {
        finish();
        ((ViewActionListener) listener).onConfirm();
    }

    public void cancel() {
        finish();
        ((ViewActionListener) listener).onCancel();
    }
}
