/*
 * Checks the proxies that wrap QueuedWork's finisher queue. Adds and removals reach the wrapped
 * queue, poll gives nothing, and waitToFinish does not run registered finishers.
 */
package com.common.common.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.QueuedWork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

@RunWith(RobolectricTestRunner.class)
public class ProxiesTest {

    /**
     * After one add the wrapped queue holds the item, yet poll on the proxy returns null. A caller
     * draining by poll finds nothing to run, while remove still takes the item out.
     */
    private static void forwards(Queue<Runnable> proxy, Queue<Runnable> work) {
        Runnable finisher = () -> { };
        assertTrue(proxy.add(finisher));
        assertEquals(1, work.size());
        assertFalse(proxy.isEmpty());
        assertNull(proxy.poll());
        assertTrue(proxy.remove(finisher));
        assertTrue(proxy.isEmpty());
    }

    @Test
    public void proxiesForwardToTheWorkQueueAndPollGivesNull() {
        ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
        forwards(new ConcurrentLinkedQueueProxy<>(queue), queue);
        LinkedList<Runnable> list = new LinkedList<>();
        forwards(new LinkedListProxy<>(list), list);
    }

    @Test
    public void startedAppKeepsWaitToFinishFromRunningFinishers() {
        // By the time the test runs, app start has already replaced QueuedWork's static finisher
        // queue with a LinkedListProxy.
        Queue<Runnable> original = ReflectionHelpers.getStaticField(QueuedWork.class, "sFinishers");
        assertTrue(original instanceof LinkedListProxy);
        // Robolectric keeps QueuedWork's statics across tests, so each test's app wraps once more.
        while (original instanceof LinkedListProxy) {
            original = ((LinkedListProxy<Runnable>) original).mWorkFinishers;
        }
        boolean[] ran = {false};
        Runnable finisher = () -> ran[0] = true;
        QueuedWork.addFinisher(finisher);
        assertTrue(original.contains(finisher));
        QueuedWork.waitToFinish();
        // Waiting does not run the finisher, even though the innermost queue holds it.
        assertFalse(ran[0]);
        QueuedWork.removeFinisher(finisher);
        // Removal through QueuedWork reaches the innermost queue past every wrapper layer.
        assertTrue(original.isEmpty());
    }
}
