package com.common.common;

/**
 * What kind of app the SDK runs in: SDK apps carry their own native library, game apps run on the
 * engine's.
 */
public enum AppType {
    SDK,
    GAME
}
