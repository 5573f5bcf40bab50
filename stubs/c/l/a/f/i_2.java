// Stand-in for the maker's supported-hosts module (shrunk package c.l.a and its Utils), which no
// registry serves: only what the app's code uses of it.
package c.l.a.f;

import javax.inject.Inject;

/**
 * A class of the app's own (obfuscated) c.l.a package that DetailsProvider sets as DataRepository's
 * ad field. No member of it is used anywhere, so it is an empty injectable holder.
 */
public class i_2 {

    @Inject
    public i_2() {
    }
}
