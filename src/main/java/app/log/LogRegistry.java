/*
 * Holds the two sink collections that GlobalLogger publishes to: a copy-on-write set and a
 * concurrent map keyed by name. isIdle lets emit return early when both are empty.
 */
package app.log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 注册器，供消费者注册
 */
public class LogRegistry {
    public final static Map<String, LogSink> namedSinks = new ConcurrentHashMap<>();
    public final static CopyOnWriteArraySet<LogSink> sinks = new CopyOnWriteArraySet<>();

    public static void dispatch(LogRecord record) {
        if (sinks.isEmpty()) return;
        for (LogSink sink : sinks) {
            sink.publish(record);
        }
    }

    public static boolean isIdle() {
        return sinks.isEmpty() && namedSinks.isEmpty();
    }

}
