/*
 * Checks ACache as the offline order list uses it: a value is put under a string key and later
 * read back with getAsObject. Order stands in for the app's beans, so the round trip has to work
 * for a class that is not Serializable and that holds a nested list. The tests cover replacing a
 * value under the same key, a missing key, and expiry once an entry's save time has passed.
 */
package com.fennetra.what.app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The offline order list shows what was cached under a key the last time the network answered.
 */
@RunWith(RobolectricTestRunner.class)
public class ACacheTest {

    /** Shaped like the app's beans: plain fields, a nested list, no Serializable. */
    public static class Order {
        /**
         * Package-private fields with no accessors, so the cache has to rebuild the object field
         * by field and cannot rely on a constructor that sets them.
         */
        String id;
        int count;
        List<String> names;
    }

    private static Order order(String id, int count, String... names) {
        Order order = new Order();
        order.id = id;
        order.count = count;
        order.names = Arrays.asList(names);
        return order;
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void putThenGetReturnsAnEqualObjectOfTheSameClass() {
        // The cache is fetched from ACache.get again for the read, so the value has to come back
        // through ACache.get rather than through a reference the test still holds.
        ACache.get(context).put("offLineOrder", order("7", 2, "a", "b"));

        Object read = ACache.get(context).getAsObject("offLineOrder");

        assertNotNull(read);
        assertSame(Order.class, read.getClass());
        Order back = (Order) read;
        assertEquals("7", back.id);
        assertEquals(2, back.count);
        assertEquals(Arrays.asList("a", "b"), back.names);
    }

    @Test
    public void keysAreSeparateAndALaterPutReplacesTheValue() {
        ACache cache = ACache.get(context);
        cache.put("one", order("1", 1));
        cache.put("two", order("2", 2));
        cache.put("one", order("3", 3));

        assertEquals("3", ((Order) cache.getAsObject("one")).id);
        assertEquals("2", ((Order) cache.getAsObject("two")).id);
        // A key that was never put reads as null, not as an exception.
        assertNull(cache.getAsObject("three"));
    }

    @Test
    public void anEntryWithASaveTimeIsGoneOnceThatTimeHasPassed() throws InterruptedException {
        ACache cache = ACache.get(context);
        // With a save time of 1 the entry still reads at once, but is gone after the 1.1 s sleep;
        // with 60 it outlives the sleep.
        cache.put("short", order("s", 1), 1);
        cache.put("long", order("l", 1), 60);

        assertEquals("s", ((Order) cache.getAsObject("short")).id);
        Thread.sleep(1100);

        assertNull(cache.getAsObject("short"));
        assertEquals("l", ((Order) cache.getAsObject("long")).id);
    }
}
