/*
 * Static helper for asking whether a login view may be interrupted; it returns false for every
 * argument, including null.
 */
package account.login.view;

public final class ViewUtils {

    public static boolean canInterruptView(LoginView loginView) {
        return false;
    }
}
