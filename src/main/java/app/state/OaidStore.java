/*
 * Process-wide static holders for device identifiers. oaidState starts as "0" until OaidUpdateTask
 * replaces it with the OAID or an empty string.
 */
package app.state;

public class OaidStore {
    public static String oaid = "";
    public static String oaidState = "0";
    public static String deviceToken = "";
}
