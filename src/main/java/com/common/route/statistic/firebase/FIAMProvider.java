/*
 * Declares the calls for in-app messages: setup, a listener, whether messages may open, and
 * triggering events.
 */
package com.common.route.statistic.firebase;

/**
 * Route to in-app messages.
 */
public interface FIAMProvider {
    String getProviderVersion();

    void initInAppMsg();

    void registerFIAMListener();

    void setInAppMsgOpenState(boolean isAllow);

    void triggerEvent(String event);
}
