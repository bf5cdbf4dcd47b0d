package com.common.common.act.v2.contract;

import android.app.Activity;

/**
 * ActivityProvider - 获取Activity实例接口
 */
public interface ActivityProvider {
    // 获取当前Activity的方法
    Activity getAct();
}
