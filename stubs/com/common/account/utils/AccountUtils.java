/*
 * Stand-in for the sign-in (account) service's AccountUtils: toasts, the app's strings and the log.
 */
package com.common.account.utils;

import android.app.Application;
import android.widget.Toast;

import com.common.common.utils.Logger2;

public class AccountUtils {
    private static final AccountUtils instance = new AccountUtils();
    private Application application;

    public static AccountUtils getInstance() {
        return instance;
    }

    public static void log(String message) {
        Logger2.log("COM-Account", message);
    }

    public void init(Application application) {
        this.application = application;
    }

    public void showToast(String message) {
        Toast.makeText(application, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The app's string resource of that name, empty when there is none.
     */
    public String getString(String name) {
        int id = application.getResources().getIdentifier(name, "string", application.getPackageName());
        return id == 0 ? "" : application.getString(id);
    }
}
