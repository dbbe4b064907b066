package app.device;

/**
 * What JsBridge is built with; the shared instance has none.
 */
public interface JsBridgeAccess {
}
