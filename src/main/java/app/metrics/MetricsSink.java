/*
 * Receives one recorded value together with a JSON object of extras.
 */
package app.metrics;

import org.json.JSONObject;

public interface MetricsSink {
    void record(Object value, JSONObject extras);
}
