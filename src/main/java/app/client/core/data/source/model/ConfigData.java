package app.client.core.data.source.model;

import app.base.core.ui.config.AppConfig;

import javax.inject.Inject;

/**
 * The settings manager, as DataRepository's constructor (see DetailsProvider) takes it;
 * DataRepository exposes it as settingsManager.
 */
public class ConfigData {
    public final AppConfig settingsManager;

    @Inject
    public ConfigData(AppConfig settingsManager) {
        this.settingsManager = settingsManager;
    }
}
