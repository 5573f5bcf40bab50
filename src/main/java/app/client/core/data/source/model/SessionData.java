package app.client.core.data.source.model;

import app.client.core.util.config.TokenManager;

import javax.inject.Inject;

/**
 * The token manager, as DataRepository's constructor (see DetailsProvider) takes it;
 * DataRepository exposes it as tokenManager.
 */
public class SessionData {
    public final TokenManager tokenManager;

    @Inject
    public SessionData(TokenManager tokenManager) {
        this.tokenManager = tokenManager;
    }
}
