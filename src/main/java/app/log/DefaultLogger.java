/*
 * Maps every Logger method except setAppId onto a single emit(level, type, tags, throwable,
 * message, params) call. An unspecified level becomes 0, and unspecified tags or throwable become
 * null. The type codes used are 1 for info, 2 for debug, 3 for warn, 4 for error and 5 for
 * assertion. Most methods pass through a wider overload, for example error → errorTaggedThrowable
 * → logFull → emit, so overriding a middle method changes every caller above it.
 */
package app.log;

import java.util.List;

public class DefaultLogger extends AbstractLogger {
    /**
     * The anonymous subclass exists only because LazyHolder is abstract. Its get() builds one
     * GlobalLogger on the first call, and every getLogger() caller then shares that instance.
     */
    public final static LazyHolder<Logger> loggerHolder = new LazyHolder<Logger>() {
    };

    public static Logger getLogger() {
        return loggerHolder.get();
    }

    @Override
    public void info(String message, Object... params) {
        infoAt(0, null, message, params);
    }

    @Override
    public void debugTagged(List<String> tags, String message, Object... params) {
        emit(0, 2, tags, null, message, params);
    }

    @Override
    public void errorMessage(String message, Object... params) {
        errorTaggedThrowable(null, message, null, params);
    }

    @Override
    public void warn(String message, Object... params) {
        warnAt(0, null, message, params);
    }

    @Override
    public void debug(String message, Object... params) {
        debugTagged(null, message, params);
    }

    /**
     * Takes a level but no severity and routes through errorAt, so the record carries error type 4
     * with no tags and no throwable.
     */
    @Override
    public void log(int level, String message, Object... params) {
        errorAt(level, null, message, params);
    }

    @Override
    public void logFull(int level, List<String> tags, String message, Throwable tr, Object... params) {
        emit(level, 4, tags, tr, message, params);
    }

    @Override
    public void warnLevel(int level, String message, Object... params) {
        warnAt(level, null, message, params);
    }

    @Override
    public void error(String message, Throwable tr, Object... params) {
        errorTaggedThrowable(null, message, tr, params);
    }

    @Override
    public void infoAt(int level, List<String> tags, String message, Object... params) {
        emit(level, 1, tags, null, message, params);
    }

    @Override
    public void warnAt(int level, List<String> tags, String message, Object... params) {
        emit(level, 3, tags, null, message, params);
    }

    @Override
    public void warnTagged(List<String> tags, String message, Object... params) {
        warnAt(0, tags, message, params);
    }

    @Override
    public void errorAt(int level, List<String> tags, String message, Object... params) {
        logFull(level, tags, message, null, params);
    }

    @Override
    public void errorTagged(List<String> tags, String message, Object... params) {
        errorTaggedThrowable(tags, message, null, params);
    }

    @Override
    public void infoLevel(int level, String message, Object... params) {
        infoAt(level, null, message, params);
    }

    /**
     * Goes straight to emit with type 5 at level 0 and bypasses logFull, so overriding logFull
     * does not affect assertions.
     */
    @Override
    public void assertion(String message, Throwable tr, Object... params) {
        emit(0, 5, null, tr, message, params);
    }

    @Override
    public void errorTaggedThrowable(List<String> tags, String message, Throwable tr, Object... params) {
        logFull(0, tags, message, tr, params);
    }

    @Override
    public void errorAtThrowable(int level, String message, Throwable tr, Object... params) {
        logFull(level, null, message, tr, params);
    }

    @Override
    public void infoTagged(List<String> tags, String message, Object... params) {
        infoAt(0, tags, message, params);
    }

}
