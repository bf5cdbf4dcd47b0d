/*
 * Bridges the announcement route interface to AnnouncementManager: the first-scene-loaded callback
 * is logged under the COM-AnnouncementProvider tag with an "Imp-" prefix, then forwarded with the
 * caller's context to the manager singleton.
 */
package com.common.third.manager;

import android.content.Context;

import com.common.common.announcement.AnnouncementManager;
import com.common.common.utils.Logger2;
import com.common.route.announcement.AnnouncementProvider;

public class AnnouncementProviderImpl implements AnnouncementProvider {

    @Override
    public String getProviderVersion() {
        return route.provider.version.ProviderVersionUtil.getVersion(this);
    }

    private void logMessage(String message) {
        Logger2.debug("COM-AnnouncementProvider", "Imp-" + message);
    }

    @Override
    public void initInGameFirstSceneLoadEnd(Context context) {
        logMessage("initInGameFirstSceneLoadEnd");
        AnnouncementManager.getInstance().initInGameFirstSceneLoadEnd(context);
    }
}
