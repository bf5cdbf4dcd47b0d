package account.login.core;

/**
 * Base of the login helpers, such as the login plug-ins' BaseLoginAdapter.
 */
public abstract class BaseLoginHelper {
}
