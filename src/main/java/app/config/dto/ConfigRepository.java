package app.config.dto;

import androidx.lifecycle.LiveData;

import com.sydarix.qub.common.configuration.ConfigState;

import w.q;
import w.t.d;

/**
 * Central access to the configuration sections. fetchConfig loads them, and getState exposes
 * ConfigState through LiveData.
 */
public interface ConfigRepository {
    // Suspending call: completion is delivered through the given continuation.
    Object fetchConfig(d<? super q> continuation);

    AnalyticsConfigDto getAnalytics();

    AppConfigDto getApp();

    ConnectConfigDto getConnect();

    FeatureFlagsConfigDto getFeatureFlags();

    LogoConfigDto getLogos();

    MediaPlayerConfigDto getMediaPlayer();

    QobuzConfigDto getQobuz();

    QubApiConfigDto getQubApi();

    QubMobileConfigDto getQubMobile();

    SearchConfigDto getSearch();

    LiveData<ConfigState> getState();

    SocketConfigDto getSocket();

    boolean isEnabled();
}
