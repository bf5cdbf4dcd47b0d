package account.plugin;

/**
 * A part that plugs into the account module: login adapters and view creators.
 */
public interface AccountPlugin {
}
