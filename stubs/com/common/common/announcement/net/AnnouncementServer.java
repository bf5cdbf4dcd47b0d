/*
 * Stand-in for the game's announcement server, which cannot be had here. It answers the info
 * request with the announcement JSON that a run or test gave it, and with none when it has none.
 */
package com.common.common.announcement.net;

public class AnnouncementServer {
    private static String announcementJson;

    public static void setAnnouncement(String json) {
        announcementJson = json;
    }

    public static String getInfo(String packageName) {
        return announcementJson;
    }
}
