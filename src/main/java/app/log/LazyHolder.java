/*
 * Double-checked lazy holder. The volatile field and the recheck inside the synchronized block
 * create exactly one GlobalLogger even when the first calls run concurrently.
 */
package app.log;

public abstract class LazyHolder<T> {
    public volatile T value;

    public final T get(Object... args) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = (T) new GlobalLogger();
                }
            }
        }
        return value;
    }
}
