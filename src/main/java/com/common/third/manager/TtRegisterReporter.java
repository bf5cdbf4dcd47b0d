/*
 * Decides whether to send the one-time tt_register event through AttributionManager, and sends it.
 * Each report method passes its own trigger code to shouldReportTtRegister, which requires an
 * install version, no earlier report stored under AF_TT_REGISTER, a nonzero code and a code equal
 * to expectedTriggerType. reportTtRegister then tracks the event and stores the flag, so every
 * later trigger is refused.
 */
package com.common.third.manager;

import android.content.Context;

import com.common.common.BaseActivityHelper;
import com.common.common.UserAppHelper;
import com.common.common.utils.SharedPreferencesUtil;

/**
 * TT注册事件上报工具类
 */
public class TtRegisterReporter {
    /**
     * Must be set to one of the report codes before anything is sent; at the default 0 every
     * report method fails the mismatch check. Example: set to 2, only reportGamePlay40Min reports.
     */
    public static int expectedTriggerType = 0;

    public static boolean shouldReportTtRegister(int triggerType) {
        if (!BaseActivityHelper.isInstallVersion(UserAppHelper.curApp())) {
            logDebug("老用户不上报 tt_register 事件");
            return false;
        }

        int hasReported = SharedPreferencesUtil.getInstance()
                .getInt("AF_TT_REGISTER", 0);

        if (hasReported == 1) {
            logDebug("已经上报过 tt_register 事件，不再上报");
            return false;
        }

        if (triggerType == 0) {
            logDebug("该APP不需要上报 tt_register 事件");
            return false;
        }

        if (triggerType != expectedTriggerType) {
            logDebug("触发时机不符合要求不需要上报 tt_register 事件");
            return false;
        }

        logDebug("没有上报过 tt_register 事件,继续上报");
        return true;
    }

    public static void logDebug(String message) {
        AttributionManager.log(message);
    }

    public static void reportGamePlay10Min(Context context) {
        if (shouldReportTtRegister(1)) {
            logDebug("游戏时长到10分钟上报事件");
            reportTtRegister(context);
        }
    }

    public static void reportGamePlay40Min(Context context) {
        if (shouldReportTtRegister(2)) {
            logDebug("游戏时长到40分钟上报事件");
            reportTtRegister(context);
        }
    }

    public static void reportInitComplete(Context context) {
        if (shouldReportTtRegister(7)) {
            logDebug("初始化完成上报事件");
            reportTtRegister(context);
        }
    }

    public static void reportDay2Retention(Context context) {
        if (shouldReportTtRegister(5)) {
            logDebug("次日留存day2_start完成上报事件");
            reportTtRegister(context);
        }
    }

    public static void reportDay3Retention(Context context) {
        if (shouldReportTtRegister(6)) {
            logDebug("次日留存day3_start完成上报事件");
            reportTtRegister(context);
        }
    }

    public static void reportTtRegister(Context context) {
        // The flag is written only after trackEvent returns, so if trackEvent throws, a later
        // matching trigger can still send the event.
        AttributionManager.getInstance().trackEvent(context, "tt_register");
        logDebug("AF上报tt_register事件成功");

        // 标记为已上报
        SharedPreferencesUtil.getInstance().setInt("AF_TT_REGISTER", 1);
    }
}
