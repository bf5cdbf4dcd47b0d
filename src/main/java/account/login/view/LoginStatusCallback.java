/*
 * Callback contract for a keyed data change, a status message change, and a close.
 */
package account.login.view;

public interface LoginStatusCallback {
    void onDataChanged(String key, String message);
    void onStatusChanged(String message);
    void close();
}
