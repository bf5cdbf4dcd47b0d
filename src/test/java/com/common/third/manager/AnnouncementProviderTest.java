/*
 * Checks when an announcement may be shown. The provider shows it in a dialog on the first scene
 * load, and AnnouncementCache decides by frequency type and by what it has stored under each id in
 * preferences.
 */
package com.common.third.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.widget.TextView;

import com.common.common.announcement.cache.AnnouncementCache;
import com.common.common.announcement.net.AnnouncementGetInfoResponse;
import com.common.common.announcement.net.AnnouncementServer;
import com.common.common.utils.SharedPreferencesUtil;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import word.quiz.brain.puzzlegame.GameAct;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementProviderTest {

    /**
     * Builds a server reply with the given id and announcementFrequencyType; the title and content
     * stay fixed.
     */
    private static String announcement(int id, int type) {
        return "{\"data\":{\"announcementInfoDTO\":{\"id\":" + id + ",\"announcementFrequencyType\":"
                + type + ",\"title\":\"News\",\"content\":\"New levels\"}}}";
    }

    private static boolean canShow(String json) {
        return AnnouncementCache.getInstance().canShowAnnouncement(
                new Gson().fromJson(json, AnnouncementGetInfoResponse.class));
    }

    /**
     * Clears the announcement the server gives, so one test's reply cannot reach the next.
     */
    @After
    public void noAnnouncement() {
        AnnouncementServer.setAnnouncement(null);
    }

    @Test
    public void onceAnnouncementShowsTheFirstTimeOnly() {
        GameAct game = Robolectric.buildActivity(GameAct.class).setup().get();
        // Type 2 is shown the first time only, as the second load below checks.
        AnnouncementServer.setAnnouncement(announcement(7, 2));
        AnnouncementProviderImpl provider = new AnnouncementProviderImpl();
        provider.initInGameFirstSceneLoadEnd(game);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("New levels", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        provider.initInGameFirstSceneLoadEnd(game);
        // The second load opens no new dialog, so the shown count stays at 1.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("1.471", provider.getProviderVersion());
    }

    @Test
    public void frequencyRules() {
        // The host's clock, which DateUtils reads, is set to the real one that the cache stamps.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Type 1 may show again even after it has been saved.
        assertTrue(canShow(announcement(1, 1)));
        AnnouncementCache.getInstance().saveAnnouncement(
                new Gson().fromJson(announcement(1, 1), AnnouncementGetInfoResponse.class));
        assertTrue(canShow(announcement(1, 1)));

        // Seeds the cache in its stored form, a map keyed by id, with a showTime of 2 × 86,400,000
        // ms, that is two days, in the past.
        SharedPreferencesUtil.getInstance().setString("announcement_cache",
                "{\"3\":{\"id\":3,\"type\":3,\"showTime\":" + (System.currentTimeMillis() - 2 * 86_400_000L) + "}}");
        assertTrue(canShow(announcement(3, 3)));
        AnnouncementCache.getInstance().saveAnnouncement(
                new Gson().fromJson(announcement(3, 3), AnnouncementGetInfoResponse.class));
        // Once saved with a current showTime, type 3 is refused, so whether it shows depends on
        // the stored time.
        assertFalse(canShow(announcement(3, 3)));

        // An unknown type, a reply with no data, data without an announcement and a null reply are
        // all refused.
        assertFalse(canShow(announcement(4, 9)));
        assertFalse(canShow("{}"));
        assertFalse(canShow("{\"data\":{}}"));
        assertFalse(canShow(null));
    }
}
