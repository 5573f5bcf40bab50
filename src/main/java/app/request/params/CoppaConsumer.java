/*
 * Stores a COPPA flag as text in a shared parameter map under "coppa".
 */
package app.request.params;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class CoppaConsumer implements Consumer {
    public final HashMap params;


    @Override
    public final void accept(Object value) {
        // String.valueOf(Object) is chosen, so 1 becomes "1" and null becomes "null".
        String coppa = String.valueOf((Integer) value);
        params.put("coppa", coppa);

    }

    public CoppaConsumer(HashMap params) {
        this.params = params;
    }
}
