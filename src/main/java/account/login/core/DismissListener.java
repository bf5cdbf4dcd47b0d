package account.login.core;

/**
 * Hears that a login view went away: dismissed on screen, or skipped outside UI mode.
 */
public interface DismissListener {
    void onDisMiss();

    void onNoUiMiss();
}
