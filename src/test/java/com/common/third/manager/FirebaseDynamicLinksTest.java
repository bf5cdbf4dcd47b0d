/*
 * Checks FirebaseDynamicLinksImpl in two roles. Reading the launch link sets the current link and
 * stores attribution in preferences. Sharing starts a chooser whose text is the share content
 * followed by a link.
 */
package com.common.third.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.common.common.statistic.StatisticsHelper;
import com.common.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import word.quiz.brain.puzzlegame.GameAct;

@RunWith(RobolectricTestRunner.class)
public class FirebaseDynamicLinksTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=word.quiz.brain.puzzlegame";
    private static final String SHARE = "{\"title\":\"Play\",\"content\":\"Join me\",\"urlparam\":\"share_property=pal\"}";

    private final FirebaseDynamicLinksImpl provider = new FirebaseDynamicLinksImpl();

    private static Activity launchedBy(FirebaseDynamicLinksImpl provider, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        Activity game = Robolectric.buildActivity(GameAct.class, intent).setup().get();
        provider.checkLoadedByDynamicLinks(game);
        return game;
    }

    private static String attribution() {
        return SharedPreferencesUtil.getInstance().getString(StatisticsHelper.ATTRIBUTION_DATA, "");
    }

    private static String sharedText(Activity act) {
        Intent chooser = shadowOf(act).getNextStartedActivity();
        // getNextStartedActivity takes the started intent off the record, so each call sees only
        // what was started since. The text sits in the intent that the chooser wraps.
        return chooser == null ? null
                : chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static void setPrefix(String prefix) {
        Application app = RuntimeEnvironment.getApplication();
        // Changes the DYNAMIC_LINKS_PREFIX meta-data in the package manager's record of this app,
        // so providers built afterwards see the new value.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("DYNAMIC_LINKS_PREFIX", prefix);
    }

    @Test
    public void launchLinkGivesAttributionAndShareGivesAShortLink() {
        Activity game = launchedBy(provider, STORE + "&share_property=invite");
        // The link's share_property value becomes the media_source.
        assertEquals("{\"media_source\":\"invite\"}", attribution());
        assertEquals(STORE + "&share_property=invite", provider.getCurDynamicLinks());
        provider.shareDynamicLinks(game, SHARE);
        // The share text is the content, a space, then a short link whose path is lowercase
        // letters and digits.
        assertTrue(sharedText(game).matches("Join me https://links\\.example/[0-9a-z]+"));
    }

    @Test
    public void launchLinkRules() {
        launchedBy(provider, STORE);
        // With no share_property, the media source is dynamic_open.
        assertEquals("{\"media_source\":\"dynamic_open\"}", attribution());

        StringBuilder escaped = new StringBuilder(STORE + "%7C");
        for (char c : "share_property=pal".toCharArray()) {
            // Writes each character as a URL-encoded backslash-u escape after an encoded '|'. For
            // example 's', which is 115 or 0x73, becomes %5Cu0073.
            escaped.append(String.format("%%5Cu%04x", (int) c));
        }
        launchedBy(new FirebaseDynamicLinksImpl(), escaped.toString());
        // The escaped parameter is decoded, giving the same pal source that a plain parameter
        // would.
        assertEquals("{\"media_source\":\"pal\"}", attribution());

        FirebaseDynamicLinksImpl other = new FirebaseDynamicLinksImpl();
        launchedBy(other, "https://links.example/elsewhere");
        assertEquals("https://links.example/elsewhere", other.getCurDynamicLinks());
        // A link on another host still becomes the current link, but the stored attribution is
        // left as it was.
        assertEquals("{\"media_source\":\"pal\"}", attribution());

        FirebaseDynamicLinksImpl opaque = new FirebaseDynamicLinksImpl();
        launchedBy(opaque, "mailto:pal@example.com");
        // An opaque mailto URI sets no current link.
        assertNull(opaque.getCurDynamicLinks());
    }

    @Test
    public void shareRules() {
        Activity game = launchedBy(provider, STORE);
        provider.shareDynamicLinks(game, "");
        // An empty share config starts nothing.
        assertNull(sharedText(game));

        setPrefix("links.example");
        new FirebaseDynamicLinksImpl().shareDynamicLinks(game, SHARE);
        // With this prefix, the shared text carries the store link itself rather than a short
        // link.
        assertEquals("Join me " + STORE, sharedText(game));

        setPrefix("");
        new FirebaseDynamicLinksImpl().shareDynamicLinks(game, SHARE);
        // An empty prefix shares nothing.
        assertNull(sharedText(game));
    }
}
