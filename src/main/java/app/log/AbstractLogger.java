package app.log;

import java.util.Collections;
import java.util.List;

public abstract class AbstractLogger implements Logger {
    public String appId;

    @Override
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Hands the call on to the global logger, which builds the record and dispatches it.
     */
    public void emit(int level, int type, List<String> tags, Throwable throwable, String message, Object... args) {
        ((AbstractLogger) DefaultLogger.getLogger()).emit(level, type, tags, throwable, message, args);
    }

    /**
     * Null tags become an empty list; others are wrapped read-only, so a sink cannot change the
     * caller's list.
     */
    public List<String> formatTags(List<String> tags) {
        return tags == null ? Collections.<String>emptyList() : Collections.unmodifiableList(tags);
    }

    /**
     * Fills the message's format specifiers from the params; without params it stays as given.
     */
    public String formatMessage(String message, Object... args) {
        // With no args the text is kept as given, so "50%" alone stays "50%".
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
