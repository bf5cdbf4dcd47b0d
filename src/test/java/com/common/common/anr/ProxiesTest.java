package com.common.common.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

@RunWith(RobolectricTestRunner.class)
public class ProxiesTest {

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
}
