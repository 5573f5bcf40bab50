/*
 * Stand-in for NetCipher's StrongOkHttpClientBuilder (info.guardianproject.netcipher:netcipher-okhttp3,
 * which the registry here does not serve). It does the same work on top of netcipher 2.1.0's
 * StrongBuilderBase: the client it builds goes through the proxy that Orbot's status names.
 */
package info.guardianproject.netcipher.client;

import android.content.Context;
import android.content.Intent;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Builds an OkHttpClient that uses Orbot's HTTP or SOCKS proxy. StrongBuilderBase registers the
 * Orbot status callback; it calls build(Intent) once Orbot reports that it is on, and get(...) for
 * the Tor check when withTorValidation() was asked for.
 */
public class StrongOkHttpClientBuilder extends StrongBuilderBase<StrongOkHttpClientBuilder, OkHttpClient> {

    public StrongOkHttpClientBuilder(Context context) {
        super(context);
    }

    @Override
    public OkHttpClient build(Intent status) {
        return new OkHttpClient.Builder().proxy(buildProxy(status)).build();
    }

    @Override
    protected String get(Intent status, OkHttpClient connection, String url) throws Exception {
        Request request = new Request.Builder().url(url).build();
        try (Response response = connection.newCall(request).execute()) {
            return response.body().string();
        }
    }
}
