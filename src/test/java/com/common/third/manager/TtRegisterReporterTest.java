/*
 * Checks when TtRegisterReporter reports the tt_register event through AttributionManager and
 * records it in preferences, so that the event is sent only once.
 */
package com.common.third.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.common.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TtRegisterReporterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void expectTenMinutes() {
        // Each test starts out expecting trigger type 1 with no tracked events, because
        // AttributionManager's shared instance would otherwise keep them.
        TtRegisterReporter.expectedTriggerType = 1;
        AttributionManager.getInstance().trackedEvents.clear();
    }

    @Test
    public void newInstallReportsOnce() {
        TtRegisterReporter.reportGamePlay10Min(app);
        // The second call adds nothing, because the AF_TT_REGISTER value written by the first call
        // makes it refuse.
        TtRegisterReporter.reportGamePlay10Min(app);
        assertEquals(1, AttributionManager.getInstance().trackedEvents.size());
        assertEquals("tt_register", AttributionManager.getInstance().trackedEvents.get(0));
        assertEquals(1, SharedPreferencesUtil.getInstance().getInt("AF_TT_REGISTER", 0));
    }

    @Test
    public void refusals() {
        // Only the expected trigger type passes.
        assertFalse(TtRegisterReporter.shouldReportTtRegister(0));
        assertFalse(TtRegisterReporter.shouldReportTtRegister(2));
        assertTrue(TtRegisterReporter.shouldReportTtRegister(1));

        // A lastUpdateTime of 5 ms on this package's record is enough to refuse even type 1.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).lastUpdateTime = 5;
        assertFalse(TtRegisterReporter.shouldReportTtRegister(1));
    }

    @Test
    public void alreadyReportedInstallIsRefused() {
        SharedPreferencesUtil.getInstance().setInt("AF_TT_REGISTER", 1);
        assertFalse(TtRegisterReporter.shouldReportTtRegister(1));
    }
}
