/*
 * Checks what FirebaseInAppMessagingProvider reports to the game through UserGameHelper's in-app
 * message url, and how a click on a Facebook link opens. Each report is a word or the action url,
 * then '&' and the campaign id.
 */
package com.common.third.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.common.game.UserGameHelper;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseInAppMessagingTest {
    private static final String FACEBOOK = "https://m.facebook.com/wordquiz";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void messagesReachTheGameAndOpenTheFacebookApp() throws Exception {
        // Registers a Facebook app with the package manager so that the click below can be routed
        // to it.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.applicationInfo = new ApplicationInfo();
        facebook.applicationInfo.packageName = facebook.packageName;
        facebook.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(facebook);

        FirebaseInAppMessagingProvider provider = new FirebaseInAppMessagingProvider();
        provider.initInAppMsg();
        provider.registerFIAMListener();
        FirebaseInAppMessaging messaging = FirebaseInAppMessaging.getInstance();
        messaging.setCampaign("level_end", "camp1", FACEBOOK);
        provider.triggerEvent("level_end");
        assertEquals("fireBasePopupSuccess&camp1", UserGameHelper.getInAppMsgUrl());
        messaging.clickShownMessage();
        assertEquals(FACEBOOK + "&camp1", UserGameHelper.getInAppMsgUrl());
        assertEquals("fb://page/wordquiz", shadowOf(app).getNextStartedActivity().getDataString());

        messaging.dismissShownMessage();
        assertEquals("fireBasePopupClose&camp1", UserGameHelper.getInAppMsgUrl());
        UserGameHelper.setInAppMsgUrl(null);
        // A second dismiss right after the first is not reported, while one after 2.1 s is, so
        // repeat close reports within that short span are held back.
        messaging.dismissShownMessage();
        assertNull(UserGameHelper.getInAppMsgUrl());
        Thread.sleep(2100);
        messaging.dismissShownMessage();
        assertEquals("fireBasePopupClose&camp1", UserGameHelper.getInAppMsgUrl());

        UserGameHelper.setInAppMsgUrl(null);
        // With the open state off, a trigger reports nothing; the state is turned back on at the
        // end.
        provider.setInAppMsgOpenState(false);
        provider.triggerEvent("level_end");
        assertNull(UserGameHelper.getInAppMsgUrl());
        provider.setInAppMsgOpenState(true);
    }

    @Test
    public void withoutTheFacebookAppTheWebLinkOpens() {
        FirebaseInAppMessagingProvider provider = new FirebaseInAppMessagingProvider();
        // Without the Facebook app, the same link opens as a plain VIEW of the web url.
        provider.messageClicked(new InAppMessage("camp2", null), new Action(FACEBOOK));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(FACEBOOK, opened.getDataString());

        provider.messageClicked(new InAppMessage("camp2", null), new Action("https://links.example/news"));
        // A link that is not Facebook's is only reported with its campaign id, and no activity
        // starts.
        assertEquals("https://links.example/news&camp2", UserGameHelper.getInAppMsgUrl());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
