// Stand-in for the maker's supported-hosts module (shrunk package c.l.a and its Utils), which no
// registry serves: only what the app's code uses of it.
package c.l.a.d;

/**
 * One stream that the link resolver (c.l.a.c_2) found behind a host's page: a is its label (the
 * quality or server name the pickers list), b its url.
 */
public class a {

    public String a;
    public String b;

    public a() {
    }

    public a(String label, String url) {
        this.a = label;
        this.b = url;
    }
}
