/*
 * Stand-in for the sign-in (account) service's view manager. In UI mode it creates the view through
 * the project's own ViewCreator, LoginViewFactory, gives it the message and its listener, and adds
 * it to the main activity's window with the flag as its tag; outside UI mode it shows nothing.
 */
package com.common.account.manager;

import account.login.core.DismissListener;
import account.login.impl.LoginViewFactory;
import account.login.view.ActionLoginView;
import account.login.view.LoginView;
import account.login.view.ViewCreator;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.common.common.UserAppHelper;

public class LoginViewManager {
    private final ViewCreator viewCreator = new LoginViewFactory();

    public LoginView showView(String flag, String message, DismissListener listener) {
        if (!LoginFlowManager.getInstance().isUiMode()) {
            if (listener != null) {
                listener.onNoUiMiss();
            }
            return null;
        }
        Activity activity = UserAppHelper.getInstance().getMainAct();
        LoginView view = viewCreator.createView(activity, flag);
        view.setMessage(message);
        if (view instanceof ActionLoginView) {
            ((ActionLoginView) view).setDismissListener(listener);
        }
        ((View) view).setTag(flag);
        activity.addContentView((View) view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
