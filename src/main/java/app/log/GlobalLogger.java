/*
 * Builds a LogRecord for each call and publishes it to the registered sinks. It skips the
 * timestamp, formatting and allocation work when LogRegistry has no sinks at all.
 */
package app.log;

import java.util.List;

public final class GlobalLogger extends DefaultLogger {
    @Override
    public void setAppId(String appId) {
        warnAt(0, null, "You should not set appId on global logger instance");
    }

    /**
     * Records go first to the set sinks through dispatch and then to each named sink. A sink
     * registered in both collections therefore receives the same record twice.
     */
    @Override
    public void emit(int level, int type, List<String> tags, final Throwable throwable, String message, Object... args) {
        //没有任何消费者时直接返回
        if (LogRegistry.isIdle()) {
            return;
        }
        final LogRecord logRecord = new LogRecord();
        logRecord.timestamp = System.currentTimeMillis();
        logRecord.level = level;
        logRecord.type = type;
        logRecord.threadName = Thread.currentThread().getName();
        logRecord.throwable = throwable;
        logRecord.tags = formatTags(tags);
        logRecord.message = formatMessage(message, args);
        LogRegistry.dispatch(logRecord);
        for (LogSink sink : LogRegistry.namedSinks.values()) {
            sink.publish(logRecord);
        }
    }
}
