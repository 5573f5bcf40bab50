package com.app.core.data.repository;

import app.cache.remote.ApiService;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The repository of the upcoming-title screen (UpcomingTitlesActivity): only its service is used.
 */
@Singleton
public class MediaRepository {
    public final ApiService apiService;

    @Inject
    public MediaRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
