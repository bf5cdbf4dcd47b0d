package account.login.core;

/**
 * Hears the choice made on a login view that asks one.
 */
public interface ViewActionListener extends DismissListener {
    void onConfirm();

    void onCancel();
}
