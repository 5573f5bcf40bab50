/*
 * Holds three request values. Only source is set by the constructor; loader and imageLoader stay
 * null until assigned.
 */
package app.cache.factory;

import app.client.core.data.loader.Loader;
import app.base.core.ui.config.AppConfig;

public class RequestParams {
    public Loader loader;
    public AppConfig imageLoader;
    public Loader source;

    public RequestParams(Loader main) {
        this.source = main;
    }
}
