package com.common.game;

import com.common.common.UserApp;
import com.common.common.act.BaseAct;

/**
 * The game's launch screen: once started, it hears how the app's start-up went.
 */
public abstract class WelcomeGameAct extends BaseAct {

    public abstract void initSuccess();

    public abstract void initFail();

    @Override
    public void onStartRun() {
        super.onStartRun();
        if (UserApp.curApp().isInitSuccess()) {
            initSuccess();
        } else {
            initFail();
        }
    }
}
