package com.common.common.act.v2.contract;

import android.app.Activity;

/**
 * ActivityHost - Activity主机接口
 *
 * 用于访问Activity实例并执行关闭操作
 */
public interface ActivityHost {
    // 获取当前Activity实例的方法
    Activity getAct();
    // 关闭Activity的方法
    void finishAct();
}
