/*
 * Builds a RequestConfig from the DI container, taking the user agent from DataCollector system
 * info and the URL from the String registered as "SOMA_API_URL".
 */
package app.request.params;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class RequestConfigFactory implements ClassFactory {
    /**
     * The factory has no fields, so one shared instance serves every request.
     */
    public static final RequestConfigFactory instance = new RequestConfigFactory();

    @Override
    public final Object get(DiConstructor diConstructor) {
        final DataCollector dataCollector = diConstructor.get(DataCollector.class);
        final String userAgent = dataCollector.getSystemInfo().getUserAgent();
        return new RequestConfig(diConstructor.get("SOMA_API_URL", String.class), userAgent);
    }
}
