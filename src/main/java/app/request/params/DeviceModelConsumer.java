/*
 * Copies a device-model string into a shared parameter map under "devicemodel".
 */
package app.request.params;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class DeviceModelConsumer implements Consumer {
    public final HashMap params;

    @Override
    public final void accept(Object value) {
        String deviceModel = (String) value;
        // put replaces any earlier value stored under this key.
        params.put("devicemodel", deviceModel);
    }

    public DeviceModelConsumer(HashMap params) {
        this.params = params;
    }
}
