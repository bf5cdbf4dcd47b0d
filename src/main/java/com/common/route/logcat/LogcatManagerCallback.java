package com.common.route.logcat;

/**
 * Answers the test-mode check.
 */
public interface LogcatManagerCallback {
    void onTestModeResult(boolean isTestMode);
}
