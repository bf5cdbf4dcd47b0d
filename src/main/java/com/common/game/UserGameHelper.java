package com.common.game;

/**
 * What the SDK hands to the game.
 */
public class UserGameHelper {
    private static String inAppMsgUrl;

    /**
     * Hands an in-app message event to the game; the game reads the latest.
     */
    public static void setInAppMsgUrl(String url) {
        inAppMsgUrl = url;
    }

    public static String getInAppMsgUrl() {
        return inAppMsgUrl;
    }
}
