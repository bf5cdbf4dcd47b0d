/*
 * Plugin contract for building a LoginView from a context and a string tag; LoginViewFactory
 * implements it.
 */
package account.login.view;

import account.plugin.AccountPlugin;

import android.content.Context;

public interface ViewCreator extends AccountPlugin {

    LoginView createView(Context context, String type);

}
