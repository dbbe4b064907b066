package app.metrics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs posted work in order, on one background thread.
 */
public class MetricsWorker {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void post(Function0<Unit> task) {
        // execute, not submit: a throwing task reaches the thread's uncaught handler, not a
        // Future.
        executor.execute(task::invoke);
    }
}
