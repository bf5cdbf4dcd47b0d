package com.common.common.statistic;

import com.common.common.utils.SharedPreferencesUtil;

/**
 * Keeps what the statistics reports carry.
 */
public class StatisticsHelper {
    public static final String ATTRIBUTION_DATA = "attribution_data";

    /**
     * Keeps the attribution JSON (its media_source) for the statistics reports.
     */
    public static void setAttributionData(String json) {
        SharedPreferencesUtil.getInstance().setString(ATTRIBUTION_DATA, json);
    }
}
