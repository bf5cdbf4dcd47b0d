/*
 * Application subclass that enables multidex while attaching its base context and, on creation,
 * logs and notifies the DexBridge hook before running the parent class's onCreate.
 */
package word.quiz.brain.puzzlegame;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class GameApp extends com.common.game.GameApp {

    /**
     * Static route to the private superOnCreate, so onCreate reaches the parent's onCreate through
     * a static call.
     */
    public static void callSuperOnCreate(GameApp app) {
        app.superOnCreate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached, since MultiDex needs that context to load
        // secondary dex files.
        MultiDex.install(this);
    }

    // SafeDK hook runs before the base application's onCreate
    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lword/quiz/brain/puzzlegame/GameApp;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        callSuperOnCreate(this);
    }

    private void superOnCreate() {
        super.onCreate();
    }
}
