/*
 * Mirrors the server's JSON as nested classes that Gson fills by field name: data, then
 * announcementInfoDTO with id, frequency type, title and content. There are only getters, so the
 * values come from parsing alone.
 */
package com.common.common.announcement.net;

/**
 * The game server's answer to the announcement info request, as Gson reads it.
 */
public class AnnouncementGetInfoResponse {
    /**
     * Gson leaves this null when the JSON has no data object.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private AnnouncementInfoDTO announcementInfoDTO;

        public AnnouncementInfoDTO getAnnouncementInfoDTO() {
            return announcementInfoDTO;
        }
    }

    public static class AnnouncementInfoDTO {
        private int id;
        /**
         * 1 always, 2 once, 3 once a day.
         */
        private int announcementFrequencyType;
        private String title;
        private String content;

        public int getId() {
            return id;
        }

        public int getAnnouncementFrequencyType() {
            return announcementFrequencyType;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
