/*
 * Queue that forwards add, remove and isEmpty to a wrapped queue of Runnables, while poll always
 * returns null. Inherited methods that are not overridden act on the proxy's own storage, not the
 * wrapped queue.
 */
package com.common.common.anr;

import com.common.common.utils.Logger2;

import java.util.concurrent.ConcurrentLinkedQueue;

public class ConcurrentLinkedQueueProxy<E> extends ConcurrentLinkedQueue<E> {

    private static final String TAG = "HookQueuedWorkANR";
    public ConcurrentLinkedQueue<Runnable> mWorkFinishers;

    /**
     * Use this constructor before add, remove or isEmpty are called, because the no-arg one leaves
     * mWorkFinishers null.
     */
    public ConcurrentLinkedQueueProxy(ConcurrentLinkedQueue<Runnable> workFinishers) {
        mWorkFinishers = workFinishers;
    }

    public ConcurrentLinkedQueueProxy() {
    }

    @Override
    public boolean add(E e) {
        // Anything that is not a Runnable fails this cast with ClassCastException.
        return mWorkFinishers.add((Runnable) e);
    }

    @Override
    public boolean isEmpty() {
        return mWorkFinishers.isEmpty();
    }

    @Override
    public boolean remove(Object o) {
        return mWorkFinishers.remove(o);
    }

    // Never hands out pending finishers, so callers waiting on the queue do not block
    @Override
    public E poll() {
        logD("ConcurrentLinkedQueueProxy poll");
        return null;
    }

    private void logD(String message) {
        Logger2.log(TAG, message);
    }
}
