package com.common.route.logcat;

/**
 * Route to the log viewer: test mode, the network check and the log panel.
 */
public interface LogcatProvider {
    String getProviderVersion();

    void initPing();

    void gameCheckTestMode(LogcatManagerCallback callBack);

    boolean getPingResult();

    void showLogcatView();

    void hideLogcatView();
}
