/*
 * Stand-in for the attribution (ad) service, which is not rebuilt here: it logs and keeps each
 * event it is asked to track.
 */
package com.common.third.manager;

import android.content.Context;

import com.common.common.utils.Logger2;

import java.util.ArrayList;
import java.util.List;

public class AttributionManager {
    private static final AttributionManager instance = new AttributionManager();
    public final List<String> trackedEvents = new ArrayList<>();

    public static AttributionManager getInstance() {
        return instance;
    }

    public static void log(String message) {
        Logger2.log("COM-AttributionManager", message);
    }

    public void trackEvent(Context context, String event) {
        log("trackEvent " + event);
        trackedEvents.add(event);
    }
}
