/*
 * Checks the two static lookups on PayConstant$PayItem, first with known keys and then with
 * unknown and null keys.
 */
package com.common.ad.googlepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PayItemTest {

    @Test
    public void lookupsByPayIdAndSku() {
        assertEquals(PayConstant$PayItem.AdMove,
                PayConstant$PayItem.getItemByPayId("word.quiz.brain.puzzlegame.removeads"));
        assertEquals("word.quiz.brain.puzzlegame.bag1",
                PayConstant$PayItem.getProductIdBySku("word.quiz.brain.puzzlegame.bag1"));
    }

    @Test
    public void missesAndNull() {
        // On a miss, null included, the pay-id lookup gives null but the SKU lookup gives an empty
        // string, so callers must test each result differently.
        assertNull(PayConstant$PayItem.getItemByPayId("unknown"));
        assertNull(PayConstant$PayItem.getItemByPayId(null));
        assertEquals("", PayConstant$PayItem.getProductIdBySku("unknown"));
        assertEquals("", PayConstant$PayItem.getProductIdBySku(null));
    }
}
