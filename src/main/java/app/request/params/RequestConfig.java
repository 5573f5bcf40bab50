/*
 * Holds the API URL and user agent for requests; both are passed through requireNonNull and never
 * change.
 */
package app.request.params;

import com.smaato.sdk.core.util.Objects;

public class RequestConfig {
    public final String apiUrl;
    public final String userAgent;

    public RequestConfig(String apiUrl, String userAgent) {
        this.apiUrl = Objects.requireNonNull(apiUrl);
        this.userAgent = Objects.requireNonNull(userAgent);
    }
}
