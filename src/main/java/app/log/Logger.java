/*
 * Logging contract with one method family per severity (debug, info, warn, error, assertion). The
 * variants add a numeric level, a tag list, a Throwable, or several of these. The trailing params
 * are passed along with the message for formatting.
 */
package app.log;

import java.util.List;

public interface Logger {
    /**
     * DefaultLogger leaves this unimplemented, and GlobalLogger only warns when it is called.
     */
    void setAppId(String appId);

    /**
     * Has a level but no severity in its name; DefaultLogger sends it down the error path.
     */
    void log(int level, String message, Object... params);

    /**
     * The widest error variant. DefaultLogger reduces errorAt, errorTaggedThrowable and
     * errorAtThrowable to it.
     */
    void logFull(int level, List<String> tags, String message, Throwable tr, Object... params);

    void debug(String message, Object... params);

    void debugTagged(List<String> tags, String message, Object... params);

    void info(String message, Object... params);

    void infoLevel(int level, String message, Object... params);

    void infoTagged(List<String> tags, String message, Object... params);

    void infoAt(int level, List<String> tags, String message, Object... params);

    void warn(String message, Object... params);

    void warnLevel(int level, String message, Object... params);

    void warnTagged(List<String> tags, String message, Object... params);

    void warnAt(int level, List<String> tags, String message, Object... params);

    void error(String message, Throwable tr, Object... params);

    void errorTagged(List<String> tags, String message, Object... params);

    void errorTaggedThrowable(List<String> tags, String message, Throwable tr, Object... params);

    void errorAt(int level, List<String> tags, String message, Object... params);

    void errorAtThrowable(int level, String message, Throwable tr, Object... params);

    void errorMessage(String message, Object... params);

    /**
     * Takes a Throwable but no tags or level, so it always logs at level 0.
     */
    void assertion(String message, Throwable tr, Object... params);
}
