/*
 * Drives anonymous LifecycleActivity and FinishGuardActivity subclasses while a GameAct built by
 * Robolectric is current. Each delegate method is handed a supplier for its super call, and the
 * shared calls list records which suppliers ran and in what order. The test then checks the app
 * info that the lifecycle stored, and that both classes find the current activity without being
 * given it.
 */
package com.common.common.act.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import com.common.common.UserApp;
import com.common.common.act.v2.base.FinishGuardActivity;
import com.common.common.act.v2.base.LifecycleActivity;
import com.common.common.act.v2.contract.ResultSupplier;
import com.common.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import word.quiz.brain.puzzlegame.GameAct;

@RunWith(RobolectricTestRunner.class)
public class ActivityBaseTest {
    /**
     * Filled by the suppliers below, in the order the delegate invokes them.
     */
    private final List<String> calls = new ArrayList<>();

    private ResultSupplier<Object> superCall(String name) {
        return () -> calls.add(name);
    }

    /**
     * ArrayList.add always returns true, so this supplier yields true, and the assertTrue checks
     * below show that the delegate passes the supplier's result back.
     */
    private ResultSupplier<Boolean> consumed(String name) {
        return () -> calls.add(name);
    }

    @Test
    public void delegateRunsEachSuperCallAndKeepsAppInfo() {
        Activity game = Robolectric.buildActivity(GameAct.class).setup().get();
        LifecycleActivity delegate = new LifecycleActivity() {
        };
        delegate.onCreate(null, superCall("create"));
        delegate.onStart(superCall("start"));
        delegate.onPostCreate(null, superCall("postCreate"));
        delegate.onResume2(superCall("resume"));
        delegate.onNewIntent(null, superCall("newIntent"));
        delegate.onConfigurationChanged(new Configuration(), superCall("configuration"));
        delegate.onActivityResult(1, 2, null, superCall("activityResult"));
        delegate.onRequestPermissionsResult(1, new String[0], new int[0], superCall("permissions"));
        delegate.onTrimMemory(5, superCall("trimMemory"));
        delegate.onBackPressed(superCall("backPressed"));
        assertTrue(delegate.dispatchTouchEvent(null, consumed("touch")));
        assertTrue(delegate.onKeyDown(4, null, consumed("keyDown")));
        assertTrue(delegate.onKeyUp(4, null, consumed("keyUp")));
        assertTrue(delegate.onTrackballEvent(null, consumed("trackball")));
        assertTrue(delegate.onGenericMotionEvent(null, consumed("genericMotion")));
        delegate.onSaveState(superCall("saveState"));
        delegate.onPause(superCall("pause"));
        delegate.onStop(superCall("stop"));
        delegate.onRestart(superCall("restart"));
        delegate.onRestoreState(new Bundle(), superCall("restoreState"));
        delegate.onDestroy(superCall("destroy"));
        // Equality with this list proves each supplier ran exactly once and in call order, so no
        // delegate method skipped or repeated its super call.
        assertEquals(List.of("create", "start", "postCreate", "resume", "newIntent", "configuration",
                "activityResult", "permissions", "trimMemory", "backPressed", "touch", "keyDown",
                "keyUp", "trackball", "genericMotion", "saveState", "pause", "stop", "restart",
                "restoreState", "destroy"), calls);
        // This is checked after the save and restore steps have run: the stored app info reads
        // GAME and the current app reports itself restored.
        assertEquals("GAME", SharedPreferencesUtil.getInstance().getString("user_app_info", ""));
        assertTrue(UserApp.curApp().isRestored());
        // The delegate was never handed the activity, so getAct must find the one that is current.
        assertEquals(game, delegate.getAct());
    }

    @Test
    public void finishGuardFinishesTheCurrentActivity() {
        Activity game = Robolectric.buildActivity(GameAct.class).setup().get();
        assertFalse(game.isFinishing());
        // The finish guard is likewise not handed the activity, yet its finishAct marks the
        // GameAct above as finishing.
        new FinishGuardActivity() {
        }.finishAct();
        assertTrue(game.isFinishing());
    }
}
