// Stand-in for an obfuscated outside library helper, which no registry serves: the colour of a
// resource.
package b.h.c;

import android.content.Context;

public class a_2 {
    /** The colour of the colour resource id, for the context's theme. */
    public static int a(Context context, int id) {
        return context.getColor(id);
    }
}
