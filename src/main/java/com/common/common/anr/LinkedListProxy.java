/*
 * LinkedList counterpart of ConcurrentLinkedQueueProxy: add, remove and isEmpty go to the wrapped
 * list of Runnables, and poll always returns null. A caller draining it with poll sees nothing,
 * while isEmpty still reports any pending entries.
 */
package com.common.common.anr;

import com.common.common.utils.Logger2;

import java.util.LinkedList;

public class LinkedListProxy<E> extends LinkedList<E> {

    private static final String TAG = "HookQueuedWorkANR";
    public LinkedList<Runnable> mWorkFinishers;

    public LinkedListProxy(LinkedList<Runnable> workFinishers) {
        mWorkFinishers = workFinishers;
    }

    public LinkedListProxy() {
    }

    @Override
    public boolean add(E e) {
        // Non-Runnable elements fail this cast with ClassCastException.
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
        logD("LinkedListProxy poll");
        return null;
    }

    private void logD(String message) {
        Logger2.log(TAG, message);
    }
}
