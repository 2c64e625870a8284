/*
 * Getters an Application can implement to supply player keys, name and ads settings.
 */
package app.di.modules2;

import app.videoplayer.analytics.ComscoreConfig;

public interface PlayerConfig {
    String getAccountId();

    ComscoreConfig getAdsConfig();

    String getApiKey();

    String getPlayerName();

    String getPolicyKey();
}
