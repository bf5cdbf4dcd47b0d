/*
 * Stand-in for Firebase In-App Messaging, with the members the project calls. Campaigns come from
 * the Firebase console, which a run or test stands for with setCampaign. triggerEvent shows the
 * event's campaign, unless messages are suppressed, by handing it to the impression listeners;
 * clickShownMessage and dismissShownMessage do what the message's UI would.
 */
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging instance = new FirebaseInAppMessaging();

    private final Map<String, InAppMessage> campaigns = new HashMap<>();
    private final List<FirebaseInAppMessagingClickListener> clickListeners = new ArrayList<>();
    private final List<FirebaseInAppMessagingImpressionListener> impressionListeners = new ArrayList<>();
    private final List<FirebaseInAppMessagingDismissListener> dismissListeners = new ArrayList<>();
    private boolean suppressed = false;
    private InAppMessage shown;

    public static FirebaseInAppMessaging getInstance() {
        return instance;
    }

    public void setCampaign(String event, String campaignId, String actionUrl) {
        campaigns.put(event, new InAppMessage(campaignId, new Action(actionUrl)));
    }

    /**
     * Nothing is collected here.
     */
    public void setAutomaticDataCollectionEnabled(boolean enabled) {
    }

    public void setMessagesSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    public void addClickListener(FirebaseInAppMessagingClickListener listener) {
        clickListeners.add(listener);
    }

    public void addImpressionListener(FirebaseInAppMessagingImpressionListener listener) {
        impressionListeners.add(listener);
    }

    public void addDismissListener(FirebaseInAppMessagingDismissListener listener) {
        dismissListeners.add(listener);
    }

    public void triggerEvent(String event) {
        InAppMessage message = campaigns.get(event);
        if (suppressed || message == null) {
            return;
        }
        shown = message;
        for (FirebaseInAppMessagingImpressionListener listener : impressionListeners) {
            listener.impressionDetected(message);
        }
    }

    public void clickShownMessage() {
        for (FirebaseInAppMessagingClickListener listener : clickListeners) {
            listener.messageClicked(shown, shown.getAction());
        }
    }

    public void dismissShownMessage() {
        for (FirebaseInAppMessagingDismissListener listener : dismissListeners) {
            listener.messageDismissed(shown);
        }
    }
}
