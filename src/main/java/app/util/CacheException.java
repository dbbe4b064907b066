/*
 * Checked exception that carries only a message.
 */
package app.util;

public class CacheException extends Exception {
    public CacheException(String message) {
        super(message);
    }
}
