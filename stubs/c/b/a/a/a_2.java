// Stand-in for an obfuscated outside library helper, which no registry serves: joins two strings.
package c.b.a.a;

public class a_2 {
    public static String c(String first, String second) {
        return first + second;
    }
}
