/*
 * Tests the global logger from DefaultLogger against two sinks registered in the static
 * LogRegistry: one anonymous and one named, each collecting LogRecords into a list. Sinks are
 * added per test and removed in the @After method, because the registry is static and would
 * otherwise leak records into later tests.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class GlobalLoggerTest {
    private final List<LogRecord> anonymous = new ArrayList<>();
    private final List<LogRecord> named = new ArrayList<>();
    /**
     * Held in a field so the same reference can be removed afterwards; a fresh method reference
     * would be a different object and would not match.
     */
    private final LogSink anonymousSink = anonymous::add;

    private void register() {
        LogRegistry.sinks.add(anonymousSink);
        LogRegistry.namedSinks.put("test", named::add);
    }

    @After
    public void unregister() {
        LogRegistry.sinks.remove(anonymousSink);
        LogRegistry.namedSinks.remove("test");
    }

    @Test
    public void eachCallReachesEverySinkWithItsTypeLevelTagsAndMessage() {
        register();
        Logger logger = DefaultLogger.getLogger();
        assertSame(logger, DefaultLogger.getLogger());
        Throwable failure = new IllegalStateException();
        logger.info("opened %s in %d ms", "home", 12);
        logger.debugTagged(Collections.singletonList("web"), "debug");
        logger.warnLevel(2, "warn");
        logger.error("error", failure);
        logger.log(3, "log");
        logger.assertion("assertion", failure);

        // LogRecord does not override equals, so list equality here means both sinks got the very
        // same record objects, in the same order.
        assertEquals(anonymous, named);
        // Expected per call: error and log(3, ...) both become type 4. The first argument of log
        // becomes level 3 and that of warnLevel becomes level 2. Calls without one get level 0.
        int[] types = {1, 2, 3, 4, 4, 5};
        int[] levels = {0, 0, 2, 0, 3, 0};
        String[] messages = {"opened home in 12 ms", "debug", "warn", "error", "log", "assertion"};
        assertEquals(types.length, anonymous.size());
        for (int i = 0; i < types.length; i++) {
            LogRecord record = anonymous.get(i);
            assertEquals(types[i], record.type);
            assertEquals(levels[i], record.level);
            assertEquals(messages[i], record.message);
            assertEquals(Thread.currentThread().getName(), record.threadName);
        }
        assertEquals(Arrays.asList("web"), anonymous.get(1).tags);
        assertSame(failure, anonymous.get(3).throwable);
        assertSame(failure, anonymous.get(5).throwable);
    }

    @Test
    public void withoutSinksNoRecordIsBuilt() {
        // Building the record would format the message, which fails for these params.
        DefaultLogger.getLogger().info("%d", "not a number");
    }

    @Test
    public void setAppIdOnTheGlobalLoggerOnlyWarns() {
        register();
        // On the global instance, setAppId produces exactly one warn-type record (type 3) with an
        // empty tag list.
        DefaultLogger.getLogger().setAppId("app");
        assertEquals(1, anonymous.size());
        assertEquals(3, anonymous.get(0).type);
        assertEquals("You should not set appId on global logger instance", anonymous.get(0).message);
        assertTrue(anonymous.get(0).tags.isEmpty());
    }
}
