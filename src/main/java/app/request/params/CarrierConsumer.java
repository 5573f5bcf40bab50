/*
 * Stores a carrier string from an untyped value into a shared parameter map under "carrier".
 */
package app.request.params;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class CarrierConsumer implements Consumer {
    public final HashMap params;


    @Override
    public final void accept(Object value) {
        // Non-String input fails this cast; null passes.
        String carrier = (String) value;
        params.put("carrier", carrier);

    }

    public CarrierConsumer(HashMap params) {
        this.params = params;
    }
}
