package app.log;

import java.util.List;

/**
 * One log call as handed to the sinks.
 */
public class LogRecord {
    public long timestamp;
    /**
     * Separate from type; 0 unless the call passes a level.
     */
    public int level;
    /**
     * 1 info, 2 debug, 3 warn, 4 error, 5 assertion.
     */
    public int type;
    public String threadName;
    public Throwable throwable;
    public List<String> tags;
    public String message;
}
