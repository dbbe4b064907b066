// Stand-in for the analytics SDK's configuration (no registry serves the SDK): the fields the app
// sets.
package c.c.a;

public class j {
    public final String appId;
    public final String channel;
    public c.c.a.v.e e;
    public boolean f;
    public String g;
    public boolean h;
    public boolean i;
    public boolean j;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean c_4;

    public j(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }
}
