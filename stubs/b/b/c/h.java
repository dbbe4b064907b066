// Stand-in for the obfuscated activity base class of an outside library, which no registry serves.
package b.b.c;

import android.app.Activity;

public class h extends Activity {
}
