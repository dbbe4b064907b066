/*
 * Tests MetricsAggregator against a real MetricsCache and MetricsWorker. Recording goes through
 * the worker's single thread, so each test calls drain before it reads the cache.
 */
package app.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;

public class MetricsAggregatorTest {
    private final MetricsCache cache = new MetricsCache();
    private final MetricsWorker worker = new MetricsWorker();

    /**
     * Posts a latch task behind all earlier work; the worker runs tasks in order on one thread, so
     * the countdown means every prior record has been applied.
     */
    private void drain() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        worker.post(() -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void valuesFoldIntoOneEntryPerBucketAndKeys() throws Exception {
        // Flags 2|8|0x10 = 26 appear in each slot key. Keys page and net pick values from extras,
        // and bounds 10 and 20 give the buckets (,10), (10,20) and (20,+).
        MetricsAggregator aggregator = new MetricsAggregator("load", 2 | 8 | 0x10,
                Arrays.asList("page", "net"), Arrays.asList(10, 20), cache, worker);
        JSONObject extras = new JSONObject().put("page", "home");
        aggregator.record(15, extras);
        aggregator.record(12, extras);
        aggregator.record(5, extras);
        aggregator.record(25, null);
        drain();
        // Changing extras after recording must not reach the stored entry, as the middle entry's
        // extras check below shows.
        extras.put("page", "changed");

        // 15 and 12 share this slot: count 2, sum 27, samples kept in record order. The absent net
        // key shows as null in the key.
        MetricEntry middle = cache.get("load|26|(10,20)|home-null");
        assertEquals(2, middle.count);
        assertEquals(27.0, middle.sum, 0);
        assertEquals("[15,12]", middle.samples.toString());
        assertEquals("home", middle.extras.get("page"));
        assertEquals("(10,20)", middle.bucket);
        assertEquals(1, cache.get("load|26|(,10)|home-null").count);
        MetricEntry above = cache.get("load|26|(20,+)|null-null");
        assertEquals(1, above.count);
        assertNull(above.extras);
        assertEquals(3, cache.entries.size());
    }

    @Test
    public void withoutFlagsOnlyTheCountIsKept() throws Exception {
        MetricsAggregator aggregator = new MetricsAggregator("tap", 0, null, Arrays.asList(10), cache, worker);
        aggregator.record(15, null);
        aggregator.record(3, null);
        drain();
        MetricEntry entry = cache.get("tap|0|null|null");
        assertEquals(2, entry.count);
        assertEquals(0.0, entry.sum, 0);
        assertNull(entry.samples);
    }
}
