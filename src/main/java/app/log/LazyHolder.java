package app.log;

public abstract class LazyHolder<T> {
    public volatile T v;

    /**
     * Double-checked creation on the volatile field; arguments are ignored and the value is always
     * a GlobalLogger.
     */
    public final T get(Object... args) {
        if (v == null) {
            synchronized (this) {
                if (v == null) {
                    v = (T) new GlobalLogger();
                }
            }
        }
        return v;
    }
}
