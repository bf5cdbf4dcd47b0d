/*
 * Decides whether an announcement may be shown according to its frequency type, and records each
 * showing. A lazily created singleton keeps all records as one JSON map from announcement id
 * string to AnnouncementCacheBean, stored under the "announcement_cache" SharedPreferences key.
 * Every read parses the whole string, and every save rewrites it in full. canShowAnnouncement
 * checks this map, and saveAnnouncement must run after a showing for later checks to see its time.
 */
package com.common.common.announcement.cache;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.common.common.announcement.net.AnnouncementGetInfoResponse;
import com.common.common.utils.Logger2;
import com.common.common.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class AnnouncementCache {
    private static String logTag = "AnnouncementCacheUtil";
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile AnnouncementCache instance;

    private AnnouncementCache() {
    }

    /**
     * 获取单例实例
     */
    public static AnnouncementCache getInstance() {
        if (instance == null) {
            synchronized (AnnouncementCache.class) {
                if (instance == null) {
                    instance = new AnnouncementCache();
                }
            }
        }
        return instance;
    }



    private void log(String msg) {
        Logger2.log("COM-AnnouncementProvider", logTag + "-" + msg);
    }

    /**
     * 获取SP缓存的所有公告
     */
    private Map<String, AnnouncementCacheBean> getCacheMap() {
        log("getCacheMap");
        Map<String, AnnouncementCacheBean> cacheList = new HashMap<>();

        String cache = getCache();
        // An empty or missing preference yields a new empty HashMap, so callers can put into the
        // result.
        if (!TextUtils.isEmpty(cache)) {
            // TypeToken captures the generic Map type so Gson builds AnnouncementCacheBean values
            // rather than generic maps.
            Type type = new TypeToken<Map<String, AnnouncementCacheBean>>() {
            }.getType();
            cacheList = new Gson().fromJson(cache, type);
        }

        log("getCacheMap---result:" + cacheList);
        return cacheList;
    }

    /**
     * 获取sp内缓存的所有公告
     */
    private String getCache() {
        log("getCache");
        String cache = SharedPreferencesUtil.getInstance().getString("announcement_cache", "");
        log("getCache---cache" + cache);
        return cache;
    }

    /**
     * 保存到缓存
     */
    private void saveCache(String cache) {
        log("saveCache---cache:" + cache);
        SharedPreferencesUtil.getInstance().setString("announcement_cache", cache);
    }

    /**
     * 保存公告
     */
    public void saveAnnouncement(AnnouncementGetInfoResponse response) {
        log("saveAnnouncementInfo---response:" + response);

        // 生成缓存对象
        AnnouncementCacheBean bean = new AnnouncementCacheBean();
        // Needs non-null data and info DTO. The id is the map key, so saving the same id again
        // replaces its entry and its showTime.
        int id = response.getData().getAnnouncementInfoDTO().getId();
        bean.setId(id);
        bean.setType(response.getData().getAnnouncementInfoDTO().getAnnouncementFrequencyType());
        // The show time is the save moment in epoch milliseconds; isTodayShown later compares it
        // against today.
        bean.setShowTime(System.currentTimeMillis());

        // 获取SP缓存
        Map<String, AnnouncementCacheBean> cacheList = getCacheMap();

        // 添加当前缓存
        cacheList.put(String.valueOf(id), bean);

        // 保存到缓存
        saveCache(new Gson().toJson(cacheList));
    }

    /**
     * 判断是否应当弹公告
     */
    public boolean canShowAnnouncement(AnnouncementGetInfoResponse response) {
        log("canShowAnnouncement---response:" + response);
        boolean canShow = false;
        if (response == null || response.getData() == null || response.getData().getAnnouncementInfoDTO() == null) {
            // 公告数据为空，不弹
            log("canShowAnnouncement---result:" + canShow);
            return canShow;
        }

        int type = response.getData().getAnnouncementInfoDTO().getAnnouncementFrequencyType();
        int id = response.getData().getAnnouncementInfoDTO().getId();
        boolean alreadyShow;
        boolean todayAlreadyShow;

        // Example: type 3 with an entry saved yesterday gives canShow true, while one saved
        // earlier today gives false. Any type other than 1, 2 or 3 leaves canShow false.
        switch (type) {
            case 1:
                // 无限制展示，永远能弹
                canShow = true;
                break;

            case 2:
                // 仅展示一次
                alreadyShow = isAlreadyShown(id);
                canShow = !alreadyShow;
                break;

            case 3:
                // 每天展示一次
                todayAlreadyShow = isTodayShown(id);
                canShow = !todayAlreadyShow;
                break;

            default:
                break;
        }
        log("canShowAnnouncement---result:" + canShow);
        return canShow;
    }

    /**
     * 判断今天是否已经已经弹过了
     */
    private boolean isTodayShown(int id) {
        log("todayAlreadyShow---id:" + id);
        boolean result;
        Map<String, AnnouncementCacheBean> cacheList = getCacheMap();
        AnnouncementCacheBean bean = cacheList.get(String.valueOf(id));
        // A missing entry gives 0, the epoch start, which DateUtils.isToday reports as not today
        // on a current clock, so an unseen announcement can show.
        long showTime = bean != null ? bean.getShowTime() : 0;
        result = DateUtils.isToday(showTime);
        log("todayAlreadyShow---result:" + result);
        return result;
    }


    /**
     * 判断该公告是否有缓存，即判断这个公告是否已经弹过了
     */
    private boolean isAlreadyShown(int id) {
        log("alreadyShow---id:" + id);
        boolean result = false;
        Map<String, AnnouncementCacheBean> cacheList = getCacheMap();
        // Any stored entry counts as shown, whatever frequency type it was saved with.
        result = cacheList.containsKey(String.valueOf(id));

        log("alreadyShow---result:" + result);
        return result;
    }

}
