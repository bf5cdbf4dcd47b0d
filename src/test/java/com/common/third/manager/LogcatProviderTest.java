/*
 * Checks the log panel, the test-mode answer and the ping result of LogcatProviderImpl against a
 * GameAct that Robolectric built.
 */
package com.common.third.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.common.net.TestNetwork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import word.quiz.brain.puzzlegame.GameAct;

@RunWith(RobolectricTestRunner.class)
public class LogcatProviderTest {
    private final LogcatProviderImpl provider = new LogcatProviderImpl();
    private final Activity game = Robolectric.buildActivity(GameAct.class).setup().get();

    @Test
    public void showsAndHidesTheLogPanel() {
        ViewGroup content = game.findViewById(android.R.id.content);
        provider.showLogcatView();
        // Showing adds the panel as a second child of the content view, after the activity's own
        // layout, and the panel lists the provider's own log line.
        assertEquals(2, content.getChildCount());
        assertTrue(((TextView) content.getChildAt(1)).getText().toString().contains("D/COM-LogcatProvider: showLogcatView"));
        provider.hideLogcatView();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void testModeFollowsDebuggable() {
        List<Boolean> answers = new ArrayList<>();
        provider.gameCheckTestMode(answers::add);
        // The first answer, given before the debuggable flag is set, is false. The flag is read
        // afresh on each call, so the second answer is true.
        game.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        provider.gameCheckTestMode(answers::add);
        assertEquals(List.of(false, true), answers);
    }

    @Test
    public void pingOnlineAndOffline() {
        // The ping result follows the active network that TestNetwork reports.
        TestNetwork.setOnline(game, true);
        assertTrue(provider.getPingResult());
        TestNetwork.setOnline(game, false);
        assertFalse(provider.getPingResult());
    }
}
