package com.common.route.announcement;

import android.content.Context;

/**
 * Route to the announcements: the game calls it once its first scene has loaded.
 */
public interface AnnouncementProvider {
    String getProviderVersion();

    void initInGameFirstSceneLoadEnd(Context context);
}
