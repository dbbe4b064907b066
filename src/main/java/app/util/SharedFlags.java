/*
 * Process-wide static state: three string slots and a volatile initialization flag.
 */
package app.util;

public class SharedFlags {
    public static String[] slots = new String[3];
    public static volatile boolean initialized = false;
}
