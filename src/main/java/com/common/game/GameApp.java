package com.common.game;

import com.common.common.AppType;
import com.common.common.UserApp;

/**
 * The game's Application: the SDK's start-up, for an app that runs on the game engine.
 */
public class GameApp extends UserApp {
    public GameApp() {
        appType = AppType.GAME;
    }
}
