package app.metrics;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What one slot has gathered: count always, sum and samples where its flags ask for them.
 */
public class MetricEntry {
    public final String name;
    public final String slot;
    public final int flags;
    public final long startTime;
    public final JSONObject extras;
    /**
     * The value's range as text, such as "(,10)", "(10,20)" or "(20,+)".
     */
    public final String bucket;
    public long count;
    public double sum;
    /**
     * Null unless the flags ask for samples; then every recorded value in order, e.g. [15,12].
     */
    public JSONArray samples;
    public long timestamp;

    public MetricEntry(String name, String slot, int flags, long startTime, JSONObject extras, String bucket) {
        this.name = name;
        this.slot = slot;
        this.flags = flags;
        this.startTime = startTime;
        this.extras = extras;
        this.bucket = bucket;
    }
}
