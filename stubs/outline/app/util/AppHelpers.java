/*
 * Stand-in for app.util.AppHelpers (src/main/java/app/util/AppHelpers.java, the readable version of
 * R8's outlined code, com.android.tools.r8.GeneratedOutlineSupport) while that file is still on
 * the pom's exclude list: only the outline that com.prinedor.android.DataBinderMapperImpl calls.
 * Delete this file when the real AppHelpers compiles (the two would clash). It sits in its own
 * folder (stubs/outline/), not under stubs/app/util/, because the pom's exclude entry
 * app/util/AppHelpers.java applies to every source root.
 */
package app.util;

public final class AppHelpers {

    private AppHelpers() {
    }

    /** The outlined string concatenation: str + obj. */
    public static String concatObject(String str, Object obj) {
        return str + obj;
    }
}
