/*
 * Holds one announcement's id, its frequency type and the time it was shown, as plain fields with
 * getters and setters for AnnouncementCache to store and compare.
 */
package com.common.common.announcement.cache;

/**
 * One announcement's show record, as AnnouncementCache keeps it.
 */
public class AnnouncementCacheBean {
    private int id;
    private int type;
    private long showTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }
}
