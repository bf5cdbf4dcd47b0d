/*
 * Checks the launcher StartAct. A full start ends with GameAct in front, the font scale is fixed
 * at 1, a finishing activity starts nothing, and a recreated one marks the app info as restored.
 */
package word.quiz.brain.puzzlegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.common.common.UserApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartActTest {

    @Test
    public void launcherEndsWithGameScreenInFront() throws Exception {
        List<Activity> started = AppStart.start();
        assertEquals(StartAct.class, started.get(0).getClass());
        // The launcher has finished by the time the chain of started activities ends.
        assertTrue(started.get(0).isFinishing());
        Activity front = started.get(started.size() - 1);
        assertEquals(GameAct.class, front.getClass());
        assertFalse(front.isFinishing());
        // A cold start, with no saved state, leaves the app not restored.
        assertFalse(UserApp.curApp().isRestored());
    }

    @Test
    public void fontScaleIsPinnedToOne() {
        RuntimeEnvironment.setFontScale(1.3f);
        StartAct act = Robolectric.buildActivity(StartAct.class).create().get();
        // A font scale of 1.3 set on the host is overridden to 1 once StartAct is created.
        assertEquals(1f, act.getResources().getConfiguration().fontScale, 0f);
    }

    @Test
    public void initFailStartsNothingOnceFinishing() {
        StartAct act = Robolectric.buildActivity(StartAct.class).create().get();
        act.finish();
        act.initFail();
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void recreatedActivityRestoresAppInfo() {
        // Creating the activity with a non-null saved Bundle counts as recreation.
        Robolectric.buildActivity(StartAct.class).create(new Bundle());
        assertTrue(UserApp.curApp().isRestored());
    }
}
