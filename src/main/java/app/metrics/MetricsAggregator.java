/*
 * Aggregates recorded values into MetricEntry counters stored per slot in a MetricsCache, doing
 * the work inside a task posted to the MetricsWorker. Each call builds a slot key from the metric
 * name, the flags, an optional value bucket and the extras values of the configured keys. It then
 * raises that entry's count, adds to its sum under flag 2, and appends the raw value to its
 * samples under flag 8. Finally it inserts or updates the entry in the cache.
 */
package app.metrics;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MetricsAggregator implements MetricsSink {
    public final String metricsName;
    public final int flags;
    public final List<Number> buckets;
    public final MetricsCache cache;
    public final MetricsWorker worker;
    public final List<String> keys;

    public MetricsAggregator(
            String metricsName, int flags,
            List<String> keys, List<? extends Number> buckets, MetricsCache cache,
            MetricsWorker worker
    ) {
        this.metricsName = metricsName;
        this.flags = flags;
        this.keys = keys;
        this.buckets = (List<Number>) buckets;
        this.cache = cache;
        this.worker = worker;
    }

    @Override
    public void record(final Object value, final JSONObject extras) {
        worker.post(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                String bucket = bucketKey(value);
                String keysStr = keysKey(extras);
                // Example: name "load", flags 0x12, buckets [10,100], value 42 and null keys give
                // the slot "load|18|(10,100)|null".
                String slot = String.format("%s|%s|%s|%s", metricsName, flags, bucket, keysStr);
                boolean fresh = false;
                MetricEntry entry = cache.get(slot);
                // On the first record into a slot, the new entry keeps a copy of these extras and
                // this bucket. Later records into the same slot reuse that entry and do not store
                // their own extras.
                if (entry == null) {
                    fresh = true;
                    entry = new MetricEntry(metricsName, slot, flags, System.currentTimeMillis(), copy(extras), bucket);
                }
                entry.count++;
                // 2：累加数值
                if ((entry.flags & 2) > 0 && value instanceof Number) {
                    entry.sum += ((Number) value).doubleValue();
                }

                // 8：保留原始值
                if ((entry.flags & 8) > 0) {
                    if (entry.samples == null) {
                        entry.samples = new JSONArray();
                    }
                    entry.samples.put(value);
                }
                entry.timestamp = System.currentTimeMillis();
                // Only entries created just above go through insert; entries already in the cache
                // go through update.
                if (fresh) {
                    cache.insert(slot, entry);
                } else {
                    cache.update(slot, entry);
                }
                return Unit.INSTANCE;
            }

            // 0x10：按 buckets 区间统计，返回 "(下界,上界)"
            private String bucketKey(Object value) {
                // Returns null, which appears as "null" in the slot, when flag 0x10 is off,
                // buckets are missing or empty, or the value is not a Number.
                if ((flags & 0x10) <= 0 || buckets == null || buckets.isEmpty() || !(value instanceof Number))
                    return null;
                double val = ((Number) value).doubleValue();
                String min = "";
                String max = "+";
                // Buckets are walked in list order as ascending upper bounds. Value 5 with
                // [10,100] gives "(,10)", 150 gives "(100,+)", and 10 gives "(10,100)", because a
                // value equal to a bound falls into the bucket above it. Bounds print rounded to
                // whole numbers.
                for (Number bucket : buckets) {
                    double b = bucket.doubleValue();
                    if (val < b) {
                        max = String.format("%.0f", b);
                        break;
                    }
                    min = String.format("%.0f", b);
                }
                return "(" + min + "," + max + ")";
            }

            // Joins the extras value for each configured key with "-", writing "null" for a
            // missing key or null extras. Keys [a,b] with extras {a:1} give "1-null".
            private String keysKey(JSONObject extras) {
                if (keys == null) return null;
                return keys.stream().map(k -> extras == null ? null : extras.opt(k)).map(String::valueOf).collect(Collectors.joining("-"));
            }
        });
    }

    /**
     * Shallow copy: nested JSONObject or JSONArray values stay shared with the source. If an
     * exception occurs, its trace is printed and the partial copy is returned.
     */
    private static JSONObject copy(JSONObject source) {
        if (source == null) {
            return null;
        }
        JSONObject copy = new JSONObject();
        try {
            Iterator<String> iterator = source.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                copy.put(key, source.opt(key));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return copy;
    }
}
