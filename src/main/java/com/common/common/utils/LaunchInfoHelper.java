package com.common.common.utils;

/**
 * Counts the app's launches, to tell the first launch after install.
 */
public class LaunchInfoHelper {
    private static final String LAUNCH_COUNT = "launch_count";
    private static final LaunchInfoHelper instance = new LaunchInfoHelper();

    private boolean firstLaunch = false;

    public static LaunchInfoHelper getInstance() {
        return instance;
    }

    /**
     * Records this launch; the app's start-up calls it once.
     */
    public void recordLaunch() {
        int count = SharedPreferencesUtil.getInstance().getInt(LAUNCH_COUNT, 0);
        firstLaunch = count == 0;
        SharedPreferencesUtil.getInstance().setInt(LAUNCH_COUNT, count + 1);
    }

    public boolean isFirstLaunch() {
        return firstLaunch;
    }
}
