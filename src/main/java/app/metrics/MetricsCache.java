/*
 * Keeps one MetricEntry per slot key in a concurrent map; insert and update both call put, so the
 * later call for a slot replaces the earlier entry.
 */
package app.metrics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entries by slot, in memory.
 */
public class MetricsCache {
    public final Map<String, MetricEntry> entries = new ConcurrentHashMap<>();

    public MetricEntry get(String slot) {
        return entries.get(slot);
    }

    public void insert(String slot, MetricEntry entry) {
        entries.put(slot, entry);
    }

    public void update(String slot, MetricEntry entry) {
        entries.put(slot, entry);
    }
}
