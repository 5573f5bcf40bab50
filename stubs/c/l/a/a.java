// Stand-in for the maker's supported-hosts module (shrunk package c.l.a and its Utils), which no
// registry serves: only what the app's code uses of it.
package c.l.a;

import javax.inject.Inject;

/**
 * A class of the app's own (obfuscated) c.l.a package that DataRepository receives twice (its
 * constructor's last argument and the error field, see DetailsProvider). No member of it is used
 * anywhere, so it is an empty injectable holder.
 */
public class a {

    @Inject
    public a() {
    }
}
