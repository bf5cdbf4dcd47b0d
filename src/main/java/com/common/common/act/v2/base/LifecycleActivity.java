/*
 * Adds empty pre-create, pre-save and pre-destroy hooks to ActivityBase, implementing
 * ActivityHost.
 */
package com.common.common.act.v2.base;

import android.os.Bundle;

import com.common.common.act.v2.contract.ActivityHost;

public abstract class LifecycleActivity extends ActivityBase implements ActivityHost {
    // 钩子方法，默认空实现
    public void onPreCreate(Bundle savedInstanceState) {
    }

    public void onPreSaveState(Bundle outState) {
    }

    public void onPreDestroy() {
    }
}
