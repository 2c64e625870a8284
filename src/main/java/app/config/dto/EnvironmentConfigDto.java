/*
 * Bundles twelve configuration sections into one immutable root value, including analytics, app,
 * connect, feature flags, logos, meta and media player. Equality, hashing and string form are all
 * delegated to the nested section objects. Two roots are therefore equal only when each pair of
 * sections is equal or both are null.
 */
package app.config.dto;

import java.util.Objects;

final public class EnvironmentConfigDto {
    public final AnalyticsConfigDto analytics;
    public final AppConfigDto app;
    public final ConnectConfigDto connect;
    public final FeatureFlagsConfigDto featureFlags;
    public final LogoConfigDto logos;
    public final ConfigMetaDto meta;
    public final MediaPlayerConfigDto mediaPlayer;
    public final QobuzConfigDto qobuz;
    public final QubApiConfigDto qubApi;
    public final QubMobileConfigDto qubMobile;
    public final SearchConfigDto search;
    public final SocketConfigDto socket;

    /**
     * Takes the sections in a different order from their declarations: qobuz, qubApi, qubMobile,
     * search and socket come before mediaPlayer, meta, logos and featureFlags. equals, hashCode
     * and toString follow this parameter order. No argument is checked, so any section may be
     * null.
     */
    public EnvironmentConfigDto(AnalyticsConfigDto analytics, AppConfigDto app, ConnectConfigDto connect, QobuzConfigDto qobuz, QubApiConfigDto qubApi, QubMobileConfigDto qubMobile, SearchConfigDto search, SocketConfigDto socket, MediaPlayerConfigDto mediaPlayer, ConfigMetaDto meta, LogoConfigDto logos, FeatureFlagsConfigDto featureFlags) {
        this.analytics = analytics;
        this.app = app;
        this.connect = connect;
        this.qobuz = qobuz;
        this.qubApi = qubApi;
        this.qubMobile = qubMobile;
        this.search = search;
        this.socket = socket;
        this.mediaPlayer = mediaPlayer;
        this.meta = meta;
        this.logos = logos;
        this.featureFlags = featureFlags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EnvironmentConfigDto) {
            EnvironmentConfigDto environmentConfigDto = (EnvironmentConfigDto) obj;
            // Each comparison calls the nested object's equals through Objects.equals. For
            // example, two roots whose app sections are distinct objects with the same twelve
            // field values still compare equal.
            if (Objects.equals(this.analytics, environmentConfigDto.analytics) && Objects.equals(this.app, environmentConfigDto.app) && Objects.equals(this.connect, environmentConfigDto.connect) && Objects.equals(this.qobuz, environmentConfigDto.qobuz) && Objects.equals(this.qubApi, environmentConfigDto.qubApi) && Objects.equals(this.qubMobile, environmentConfigDto.qubMobile) && Objects.equals(this.search, environmentConfigDto.search) && Objects.equals(this.socket, environmentConfigDto.socket) && Objects.equals(this.mediaPlayer, environmentConfigDto.mediaPlayer) && Objects.equals(this.meta, environmentConfigDto.meta) && Objects.equals(this.logos, environmentConfigDto.logos) && Objects.equals(this.featureFlags, environmentConfigDto.featureFlags)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each section is read into a local before the null check, then folded into the total with
        // the same multiply-by-31 pattern the nested DTOs use. A null section contributes 0.
        AnalyticsConfigDto analyticsConfigDto = this.analytics;
        int result = (analyticsConfigDto != null ? analyticsConfigDto.hashCode() : 0) * 31;
        AppConfigDto appConfigDto = this.app;
        result = (result + (appConfigDto != null ? appConfigDto.hashCode() : 0)) * 31;
        ConnectConfigDto connectConfigDto = this.connect;
        result = (result + (connectConfigDto != null ? connectConfigDto.hashCode() : 0)) * 31;
        QobuzConfigDto qobuzConfigDto = this.qobuz;
        result = (result + (qobuzConfigDto != null ? qobuzConfigDto.hashCode() : 0)) * 31;
        QubApiConfigDto qubApiConfigDto = this.qubApi;
        result = (result + (qubApiConfigDto != null ? qubApiConfigDto.hashCode() : 0)) * 31;
        QubMobileConfigDto qubMobileConfigDto = this.qubMobile;
        result = (result + (qubMobileConfigDto != null ? qubMobileConfigDto.hashCode() : 0)) * 31;
        SearchConfigDto searchConfigDto = this.search;
        result = (result + (searchConfigDto != null ? searchConfigDto.hashCode() : 0)) * 31;
        SocketConfigDto socketConfigDto = this.socket;
        result = (result + (socketConfigDto != null ? socketConfigDto.hashCode() : 0)) * 31;
        MediaPlayerConfigDto mediaPlayerConfigDto = this.mediaPlayer;
        result = (result + (mediaPlayerConfigDto != null ? mediaPlayerConfigDto.hashCode() : 0)) * 31;
        ConfigMetaDto configMetaDto = this.meta;
        result = (result + (configMetaDto != null ? configMetaDto.hashCode() : 0)) * 31;
        LogoConfigDto logoConfigDto = this.logos;
        result = (result + (logoConfigDto != null ? logoConfigDto.hashCode() : 0)) * 31;
        FeatureFlagsConfigDto featureFlagsConfigDto = this.featureFlags;
        // featureFlags is added last without a trailing multiply, so its hash is the
        // lowest-weighted term.
        return result + (featureFlagsConfigDto != null ? featureFlagsConfigDto.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Embeds each section's own toString, so the output for one root contains the full field
        // listing of every non-null section.
        return "EnvironmentConfigDto(analytics=" + this.analytics + ", app=" + this.app + ", connect=" + this.connect + ", qobuz=" + this.qobuz + ", qubApi=" + this.qubApi + ", qubMobile=" + this.qubMobile + ", search=" + this.search + ", socket=" + this.socket + ", mediaPlayer=" + this.mediaPlayer + ", meta=" + this.meta + ", logos=" + this.logos + ", featureFlags=" + this.featureFlags + ")";
    }
}
