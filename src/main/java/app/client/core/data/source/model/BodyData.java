package app.client.core.data.source.model;

import app.cache.remote.ApiService;
import app.cache.remote.ContentApi;
import app.cache.remote.LicenseService;
import app.cache.remote.MediaService;
import app.cache.remote.StatusService;
import app.cache.remote.TmdbService;

import javax.inject.Inject;

/**
 * The backend services that DataRepository's constructor (see DetailsProvider) takes as one
 * value; DataRepository exposes each under the field name the code uses.
 */
public class BodyData {
    public final ContentApi api;
    public final ApiService apiService;
    public final MediaService mediaService;
    public final TmdbService tmdbService;
    public final LicenseService licenseService;
    public final StatusService statusService;

    @Inject
    public BodyData(ContentApi api, ApiService apiService, MediaService mediaService,
            TmdbService tmdbService, LicenseService licenseService, StatusService statusService) {
        this.api = api;
        this.apiService = apiService;
        this.mediaService = mediaService;
        this.tmdbService = tmdbService;
        this.licenseService = licenseService;
        this.statusService = statusService;
    }
}
