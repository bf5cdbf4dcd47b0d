/*
 * Fetches the announcement JSON for the app's package name, parses it with Gson, and asks
 * AnnouncementCache whether this announcement may be shown under its frequency rule. When the
 * cache allows it, the announcement goes into a plain dialog with an OK button, and then the
 * response is saved to the cache.
 */
package com.common.common.announcement;

import android.app.AlertDialog;
import android.content.Context;

import com.common.common.announcement.cache.AnnouncementCache;
import com.common.common.announcement.net.AnnouncementGetInfoResponse;
import com.common.common.announcement.net.AnnouncementServer;
import com.common.common.utils.Logger2;
import com.google.gson.Gson;

/**
 * Gets the announcement from the game's server and shows it when its frequency allows.
 */
public class AnnouncementManager {
    private static final String TAG = "COM-AnnouncementProvider";
    private static final AnnouncementManager instance = new AnnouncementManager();

    public static AnnouncementManager getInstance() {
        return instance;
    }

    public void initInGameFirstSceneLoadEnd(Context context) {
        // getInfo returns the JSON directly, so this call waits for the answer on the caller's
        // thread.
        String json = AnnouncementServer.getInfo(context.getPackageName());
        Logger2.debug(TAG, "getInfo---" + json);
        AnnouncementGetInfoResponse response = new Gson().fromJson(json, AnnouncementGetInfoResponse.class);
        // When the cache refuses, nothing is shown and nothing is saved.
        if (!AnnouncementCache.getInstance().canShowAnnouncement(response)) {
            return;
        }
        AnnouncementGetInfoResponse.AnnouncementInfoDTO info = response.getData().getAnnouncementInfoDTO();
        new AlertDialog.Builder(context)
                .setTitle(info.getTitle())
                .setMessage(info.getContent())
                .setPositiveButton(android.R.string.ok, null)
                .show();
        // The save comes after the dialog, so the next call's frequency check counts this showing.
        AnnouncementCache.getInstance().saveAnnouncement(response);
    }
}
