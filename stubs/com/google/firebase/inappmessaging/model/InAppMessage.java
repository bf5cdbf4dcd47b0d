/*
 * Stand-in for Firebase In-App Messaging's message model: its campaign and its action.
 */
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
    private final String campaignId;
    private final Action action;

    public InAppMessage(String campaignId, Action action) {
        this.campaignId = campaignId;
        this.action = action;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public Action getAction() {
        return action;
    }
}
