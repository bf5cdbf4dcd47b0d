/*
 * Connects Firebase In-App Messaging to the game. registerFIAMListener adds this object as the
 * click listener plus impression and dismiss listeners, and each event reaches
 * UserGameHelper.setInAppMsgUrl as a string ending in "&" and the campaign id. Clicks also try to
 * open an m.facebook.com link, first as a page in the installed Facebook app and otherwise through
 * a view intent. The other methods enable automatic data collection, suppress or allow message
 * display, and forward trigger events.
 */
package com.common.third.manager;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.common.common.UserAppHelper;
import com.common.common.utils.Logger2;
import com.common.game.UserGameHelper;
import com.common.route.statistic.firebase.FIAMProvider;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDismissListener;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.safedk.android.utils.Logger;

public class FirebaseInAppMessagingProvider implements FirebaseInAppMessagingClickListener, FIAMProvider {
    /**
     * Two seconds in nanoseconds; a dismiss arriving within this span of the last reported one is
     * ignored.
     */
    private static final Long DISMISS_INTERVAL_NANOS = 2_000_000_000L;
    /**
     * Time of the last reported dismiss, read and written only by the dismiss listener.
     */
    private long lastDismissTimeNanos = 0L;
    /**
     * 处理 Facebook 的url 转为Uri 打开
     */
    private void openFacebookUrl(String url) {
        if (url.isEmpty()) {
            return;
        }
        // Only mobile Facebook URLs are opened here; any other click URL is still reported to the
        // game by messageClicked.
        if (url.contains("m.facebook.com")) {
            String[] idStrings = url.split("m.facebook.com/");
            if (idStrings.length != 2) {
                return;
            }
            String fbId = idStrings[1];
            if (fbId.isEmpty()) {
                return;
            }
            try {
                // getApplicationInfo throws when the package is not installed; the empty catch
                // then falls through to the URL path, as does an app that is installed but
                // disabled.
                ApplicationInfo enabledInfo = UserAppHelper.curApp().getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                if (enabledInfo.enabled) {
                    Uri uri = Uri.parse("fb://page/" + fbId);
                    Intent intent = new Intent();
                    // Starting an activity from the Application context requires
                    // FLAG_ACTIVITY_NEW_TASK, which both intents in this method set.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(uri);
                    startActivitySafely(UserAppHelper.curApp(), intent);
                    Logger2.debug("COM-FIAMProvider", "open Facebook...>" + uri);
                    return;
                }
            } catch (Exception ignored) {

            }
            Uri uri = Uri.parse(url.replace("dboest", "https"));
            Logger2.debug("COM-FIAMProvider", "open Facebook url...>" + uri);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivitySafely(UserAppHelper.curApp(), intent);
        }
    }


    @Override
    public String getProviderVersion() {
        return route.provider.version.ProviderVersionUtil.getVersion(this);
    }

    @Override
    public void initInAppMsg() {
        Logger2.debug("COM-FIAMProvider", "initInAppMsg....>");
        FirebaseInAppMessaging.getInstance().setAutomaticDataCollectionEnabled(true);
    }

    @Override
    public void messageClicked(@NonNull InAppMessage inAppMessage, @NonNull Action action) {
        String url = action.getActionUrl();
        Logger2.debug("COM-FIAMProvider", "messageClicked...>" + url);
        if (url != null) {
            // Example: action URL U with campaign id c7 reports "U&c7" before any page is opened.
            UserGameHelper.setInAppMsgUrl(url + "&" + inAppMessage.getCampaignId());
            openFacebookUrl(url);
        }
    }

    @Override
    public void registerFIAMListener() {
        Logger2.debug("COM-FIAMProvider", "registerFIAMListener...>");
        // Each call adds another set of listeners, so calling this more than once reports every
        // event more than once.
        FirebaseInAppMessaging.getInstance().addClickListener(this);
        //监听弹出事件
        FirebaseInAppMessaging.getInstance().addImpressionListener(new FirebaseInAppMessagingImpressionListener() {
            @Override
            public void impressionDetected(@NonNull InAppMessage inAppMessage) {
                Logger2.debug("COM-FIAMProvider", "messageShow...>");
                UserGameHelper.setInAppMsgUrl("fireBasePopupSuccess&" + inAppMessage.getCampaignId());
            }
        });

        //监听关闭回调，2秒内重复的关闭回调只处理一次
        FirebaseInAppMessaging.getInstance().addDismissListener(new FirebaseInAppMessagingDismissListener() {
            @Override
            public void messageDismissed(@NonNull InAppMessage inAppMessage) {
                // Example: two dismisses 1.5 s apart report once; a third 2.5 s after the reported
                // one reports again, since the timestamp changes only when a dismiss is reported.
                if (Math.abs(System.nanoTime() - lastDismissTimeNanos) > DISMISS_INTERVAL_NANOS) {

                    lastDismissTimeNanos = System.nanoTime();

                    Logger2.debug("COM-FIAMProvider", "messageDismissed...>");
                    UserGameHelper.setInAppMsgUrl("fireBasePopupClose&" + inAppMessage.getCampaignId());

                }
            }
        });
    }

    @Override
    public void setInAppMsgOpenState(boolean isAllow) {
        Logger2.debug("COM-FIAMProvider", "setInAppMsgOpenState....>" + isAllow);
        // The SDK flag means suppression, so isAllow false suppresses messages and true lets them
        // show.
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(!isAllow);
    }

    @Override
    public void triggerEvent(String event) {
        Logger2.debug("COM-FIAMProvider", "triggerEvent..eventName...>" + event);
        FirebaseInAppMessaging.getInstance().triggerEvent(event);
    }

    public static void startActivitySafely(Application application, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Application;->startActivity(Landroid/content/Intent;)V");
        // A null intent is skipped; any exception from startActivity reaches the caller.
        if (intent == null) return;
        application.startActivity(intent);

    }
}
