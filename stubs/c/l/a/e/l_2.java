// Stand-in for the maker's supported-hosts module (shrunk package c.l.a and its Utils), which no
// registry serves: only what the app's code uses of it.
package c.l.a.e;

import com.google.gson.annotations.SerializedName;

/**
 * The status service's answer (StatusService.fetchStatus), read by HomeFragment: b().a() is the
 * response code, a() the token it stores under "brx".
 */
public class l_2 {

    @SerializedName("code")
    private int code;
    @SerializedName("token")
    private String token;
    @SerializedName("message")
    private String message;

    /** The token. */
    public String a() {
        return token;
    }

    /** The status part of the answer; its a() is the response code. */
    public Code b() {
        return new Code(code);
    }

    /** The response code of a status answer. */
    public static final class Code {
        private final int value;

        public Code(int value) {
            this.value = value;
        }

        /** The response code. */
        public int a() {
            return value;
        }
    }
}
