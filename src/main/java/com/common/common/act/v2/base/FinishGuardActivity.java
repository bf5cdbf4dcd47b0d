package com.common.common.act.v2.base;

import com.common.common.act.v2.contract.ActivityProvider;

/**
 * Adds a guard around doFinish; getAct for ActivityProvider comes from ActivityBase.
 */
public abstract class FinishGuardActivity extends ActivityBase implements ActivityProvider {

    private boolean finishing = false;

    /**
     * 仅在未标记finishing时才执行关闭
     */
    @Override
    public void doFinish() {
        // ActivityBase.doFinish runs only while finishing is false; the first call sets it.
        if (!finishing) {
            finishing = true;
            super.doFinish();
        }
    }
}
