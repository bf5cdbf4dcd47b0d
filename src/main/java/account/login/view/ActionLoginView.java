/*
 * Extends LoginView with a setter for a DismissListener, the callback type that BaseLoginAdapter
 * hands to showView.
 */
package account.login.view;

import account.login.core.DismissListener;

public interface ActionLoginView extends LoginView{
    void setDismissListener(DismissListener listener);
}
