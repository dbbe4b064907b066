/*
 * Each consumer implements this callback to receive the published LogRecords.
 */
package app.log;

/**
 * 日志消费者，需要实现的
 */
public interface LogSink {
    void publish(LogRecord record);
}
