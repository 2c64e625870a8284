/*
 * Keeps one environment's remote configuration in memory and offers its sections to callers,
 * fetching from the network and falling back to a copy saved in preferences. fetchConfig asks the
 * server through requestOnlineConfiguration, then either applies and persists the response with
 * applyOnlineConfiguration or rebuilds the last saved copy with loadCachedConfig. Every section
 * getter first calls initConfigIfNeeded, so the first read before any fetch loads the saved copy
 * synchronously. The state LiveData is shared by all these paths: DOWNLOADING while a request is
 * made, then DOWNLOADED, CACHED or ERROR, and the ERROR value also changes what the next request
 * sends.
 */
package app.config.api

import androidx.lifecycle.MutableLiveData

import com.sydarix.qub.common.configuration.ConfigAppName
import com.sydarix.qub.common.configuration.ConfigState
import com.sydarix.qub.common.configuration.Environment
import com.sydarix.qub.toolbox.config.OnlineConfiguration
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import app.config.dto.AnalyticsConfigDto
import app.config.dto.AppConfigDto
import app.config.dto.ConfigMetaDto
import app.config.dto.ConfigRepository
import app.config.dto.ConnectConfigDto
import app.config.dto.EnvironmentConfigDto
import app.config.dto.EnvironmentStore
import app.config.dto.FeatureFlagsConfigDto
import app.config.dto.LogoConfigDto
import app.config.dto.MediaPlayerConfigDto
import app.config.dto.QobuzConfigDto
import app.config.dto.QubApiConfigDto
import app.config.dto.QubMobileConfigDto
import app.config.dto.SearchConfigDto
import app.config.dto.SocketConfigDto

import app.mapper.getConfigMetaDto
import app.mapper.getConnectConfigDto

import app.preferences.PreferencesStore

import java.lang.reflect.ParameterizedType
import java.util.HashMap

import kotlinx.coroutines.runBlocking

import org.json.JSONObject

import retrofit2.Response

class ConfigService(
    private val configApiService: ConfigurationApi,
    private val propertiesService: PreferencesStore,
    private val environmentResolver: EnvironmentStore,
    private val appName: ConfigAppName,
    appVersion: String
) : ConfigRepository {

    val environment: Environment get() = environmentResolver.environment
    /**
     * Takes the first run of three dot-separated number groups anywhere in the app version, so
     * "4.12.3-beta" gives "4.12.3" and "v2.3.4" gives "2.3.4", while "4.12" has no match and falls
     * back to "1.0.0".
     */
    private val semanticVersion = Regex("(\\d+\\.\\d+\\.\\d+).*").find(appVersion)?.groupValues?.getOrNull(1) ?: "1.0.0"

    /**
     * Holds the config currently served to callers; it is set only by loadCachedConfig or
     * applyOnlineConfiguration, and reading it before either succeeds throws, which is why every
     * getter goes through initConfigIfNeeded.
     */
    lateinit var currentEnvironmentConfig: EnvironmentConfigDto
    /**
     * Starts EMPTY and is written by requestOnlineConfiguration, loadCachedConfig and
     * applyOnlineConfiguration; observers see each transition of a fetch.
     */
    override val state = MutableLiveData<ConfigState>(ConfigState.EMPTY)

    /**
     * False while EMPTY, DOWNLOADING or ERROR, so a failed request leaves it false until a cache
     * load or download finishes.
     */
    override val isEnabled: Boolean
        get() = state.value == ConfigState.DOWNLOADED || state.value == ConfigState.CACHED

    /**
     * Each section getter below may block the caller to read preferences on first use, and throws
     * if no saved config matches the current environment.
     */
    override val qobuz get() = run { initConfigIfNeeded(); currentEnvironmentConfig.qobuz }
    override val search get() = run { initConfigIfNeeded(); currentEnvironmentConfig.search }
    override val socket get() = run { initConfigIfNeeded(); currentEnvironmentConfig.socket }
    override val mediaPlayer get() = run { initConfigIfNeeded(); currentEnvironmentConfig.mediaPlayer }
    override val qubApi get() = run { initConfigIfNeeded(); currentEnvironmentConfig.qubApi }
    override val analytics get() = run { initConfigIfNeeded(); currentEnvironmentConfig.analytics }
    override val qubMobile get() = run { initConfigIfNeeded(); currentEnvironmentConfig.qubMobile }
    override val connect get() = run { initConfigIfNeeded(); currentEnvironmentConfig.connect }

    override val logos get() = run { initConfigIfNeeded(); currentEnvironmentConfig.logos }
    override val featureFlags get() = run { initConfigIfNeeded(); currentEnvironmentConfig.featureFlags }
    override val app get() = run { initConfigIfNeeded(); currentEnvironmentConfig.app }

    /**
     * Every successful branch returns early, so the fallback load at the end runs only when the
     * request or applying its result threw an exception.
     */
    override suspend fun fetchConfig() {
        try {
            requestOnlineConfiguration().let {
                // A 204 means the server found the sent version and increment current, so the
                // saved copy is used instead of a body.
                it.code().let { code ->
                    if (code == 204) {
                        // Cache is valid, no update!
                        loadCachedConfig()
                        return
                    } else {
                        // A body is applied and persisted; a non-204 response with no body, such
                        // as an error status, falls through to the saved copy.
                        it.body()?.let {
                            applyOnlineConfiguration(it)
                            return
                        }
                        // If this load throws, for example because nothing is saved for this
                        // environment, the catch below runs and the fallback tries the same load a
                        // second time.
                        loadCachedConfig()
                        return
                    }
                }
            }
        } catch (e: Exception) {
            // Reached when the request fails, when loadCachedConfig throws in a branch above, or
            // when applyOnlineConfiguration finds no section for the environment.
            e.printStackTrace()
        }

        // If we haven't been able to download config from network, load saved configuration
        try {
            // A second failure here is only printed, so fetchConfig itself never throws; state is
            // left as ERROR if loadCachedConfig failed, or DOWNLOADING if the request threw and no
            // load succeeded.
            loadCachedConfig()
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Rebuilds the whole config from preferences, reading the same keys applyOnlineConfiguration
     * writes; absent string keys become empty strings and absent ints become 0.
     */
    fun loadCachedConfig() {
        // The saved meta is used only when its environment equals the resolver's current one, so
        // switching environment makes the saved copy unusable until a download for the new
        // environment succeeds.
        val environmentConfig = propertiesService.getConfigMetaDto().takeIf { environment == it?.environment }?.let { configMetaDto ->
            EnvironmentConfigDto(
                AnalyticsConfigDto(
                    propertiesService.getString("ANALYTICS_NEW_RELIC_TOKEN", "")
                        ?: "",
                    propertiesService.getString("ANALYTICS_URL", "") ?: "",
                    propertiesService.getString("ANALYTICS_COMSCORE_PUBLISHER_ID", "")
                        ?: "",
                    propertiesService.getString("ANALYTICS_SEGMENT_CONNECTION_PATH", "") ?: "",
                    propertiesService.getString(
                        "ANALYTICS_FACEBOOK_APP_ID",
                        ""
                    ) ?: "",
                    propertiesService.getString(
                        "ANALYTICS_BRIGHTCOVE_ACCOUNT_ID",
                        ""
                    ) ?: "",
                    propertiesService.getString(
                        "ANALYTICS_BRIGHTCOVE_DOMAIN_NAME",
                        ""
                    ) ?: ""
                ),
                AppConfigDto(
                    propertiesService.getString("APP_APP_ID", "") ?: "",
                    propertiesService.getString("APP_HELP_CENTER_URL", "") ?: "",
                    propertiesService.getString(
                        "APP_PRIVACY_POLICY_URL",
                        ""
                    ) ?: "",
                    propertiesService.getString("APP_STORE_URL", "") ?: "",
                    propertiesService.getString(
                        "APP_TERMS_OF_USE_URL",
                        ""
                    ) ?: "",
                    propertiesService.getString("APP_FACEBOOK_URL", "") ?: "",
                    propertiesService.getString("APP_TWITTER_URL", "") ?: "",
                    propertiesService.getString("APP_INSTAGRAM_URL", "") ?: "",
                    propertiesService.getString("APP_SCHEDULE_URL", "") ?: "",
                    propertiesService.getString("APP_ADVENT_CALENDAR_URL", "") ?: "",
                    propertiesService.getString("APP_SHARE_URL", "") ?: "",
                    propertiesService.getInt("CATCH_UP_BACKTRACK_DAYS", 0) ?: 0
                ),
                propertiesService.getConnectConfigDto(),
                QobuzConfigDto(
                    propertiesService.getString("QOBUZ_APP_SECRET", "")
                        ?: "",
                    propertiesService.getString(
                        "QOBUZ_URL",
                        ""
                    ) ?: ""
                ),
                QubApiConfigDto(
                    propertiesService.getString("QUB_API_LIBRARY_SERVICE_URL", "") ?: "",
                    propertiesService.getString("QUB_API_PROGRESS_SERVICE_URL", "") ?: "",
                    propertiesService.getString("QUB_API_VERSION", "") ?: ""
                ),
                QubMobileConfigDto(
                    propertiesService.getString("QUB_MOBILE_VERSION", "")
                        ?: "",
                    propertiesService.getString(
                        "QUB_MOBILE_URL",
                        ""
                    )
                        ?: ""
                ),
                SearchConfigDto(
                    propertiesService.getString("SEARCH_API_KEY", "") ?: "",
                    propertiesService.getString("SEARCH_APP_ID", "") ?: "",
                    propertiesService.getString("SEARCH_INDEX", "") ?: ""
                ),
                SocketConfigDto(
                    propertiesService.getString("SOCKET_URL", "") ?: "",
                    propertiesService.getString("SOCKET_TOKEN_PATH", "") ?: "",
                    propertiesService.getString("SOCKET_APP_CHANNEL", "") ?: ""
                ),
                MediaPlayerConfigDto(
                    propertiesService.getString(
                        "MEDIA_PLAYER_BRIGHTCOVE_ACCOUNT_ID",
                        ""
                    ) ?: "",
                    propertiesService.getString(
                        "MEDIA_PLAYER_BRIGHTCOVE_KEY",
                        ""
                    ) ?: "",
                    propertiesService.getString("MEDIA_PLAYER_JWP_KEY", "") ?: "",
                    propertiesService.getString("MEDIA_PLAYER_ADS_BASE_URL", "") ?: "",
                    propertiesService.getString("MEDIA_PLAYER_CAST_RECEIVER_APP_ID", "") ?: "",
                    propertiesService.getString("MEDIA_PLAYER_PAUSE_ADS_BASE_URL", "") ?: ""
                ),
                configMetaDto,
                LogoConfigDto(
                    propertiesService.getString("LOGOS_MAP_KEY", JSONObject().toString())
                        .let { jsonMap ->
                            HashMap<String, String>().also { destinationMap ->
                                if (jsonMap != null) {
                                    // The logos map is stored as a flat JSON object; each value is
                                    // cast to String, so a non-string value throws out of
                                    // loadCachedConfig, and a missing key yields an empty map from
                                    // the default "{}".
                                    val jsonMapObject = JSONObject(jsonMap)
                                    with(jsonMapObject.keys()) {
                                        while (hasNext()) {
                                            next().also { key ->
                                                destinationMap[key] = jsonMapObject.get(key) as String
                                            }
                                        }
                                    }
                                }
                            }
                        }
                ),
                FeatureFlagsConfigDto(
                    run {
                        // Builds the Java type Map<String, Map<String, Boolean>> so Moshi can
                        // decode nested flag maps such as {"player":{"pip":true}}; the boxed
                        // Boolean class is needed because map values are objects.
                        val type: ParameterizedType = Types.newParameterizedType(
                            Map::class.java,
                            String::class.java,
                            Map::class.java,
                            String::class.java,
                            Boolean::class.javaObjectType
                        )
                        // A new Moshi instance and adapter are created on every cache load; a null
                        // decode result becomes an empty map.
                        Moshi.Builder().build().adapter<Map<String, Map<String, Boolean>>>(type)
                    }.fromJson(
                        propertiesService.getString("FEATURE_FLAGS_MAP_KEY", JSONObject().toString())
                    ) ?: mapOf()
                )
            )
        }
        // Null here means no saved meta or a meta saved for another environment; ERROR is set
        // before throwing so the next request ignores the saved meta.
        if (environmentConfig == null) {
            state.value = ConfigState.ERROR
            throw Exception("The configuration should not be null")
        }
        // Assigned only after every section was built, so a parse failure above leaves the
        // previous config in place.
        currentEnvironmentConfig = environmentConfig
        state.value = ConfigState.CACHED
    }

    /**
     * Sends the app name, the app version and the saved config version and increment so the server
     * can answer 204 when nothing changed.
     */
    suspend fun requestOnlineConfiguration(): Response<OnlineConfiguration?> {
        // After an error, the saved config meta is ignored
        val configMetaDto = (if (state.value != ConfigState.ERROR) propertiesService.getConfigMetaDto() else null)
            ?: ConfigMetaDto(
                environment,
                semanticVersion,
                -1
            )
        // Set before the network call, so a request that throws leaves the state at DOWNLOADING
        // until a later load changes it.
        state.value = ConfigState.DOWNLOADING

        // With no usable saved meta the request carries the app's semantic version and increment
        // -1.
        return configApiService.fetchOnlineConfiguration(
            appName.name,
            semanticVersion,
            appConfigVersion = configMetaDto.version,
            increment = configMetaDto.increment
        )
    }

    /**
     * Called by every section getter; after the first successful load or download it does nothing.
     */
    fun initConfigIfNeeded() {
        // If loadCachedConfig throws here, the getter that triggered it throws too, and the next
        // getter call tries again.
        if (!this::currentEnvironmentConfig.isInitialized) {
            runBlocking { loadCachedConfig() }
        }
    }

    /**
     * Builds every section from the downloaded values, makes it the current config, then saves
     * each field under the keys loadCachedConfig reads.
     */
    fun applyOnlineConfiguration(onlineConfiguration: OnlineConfiguration) {
        val environment = this.environment
        // A missing server version falls back to the app's semantic version and a missing
        // increment to -1, the same values requestOnlineConfiguration sends when nothing is saved.
        val configMetaDto = ConfigMetaDto(
            environment,
            onlineConfiguration.configAppVersion ?: semanticVersion,
            (onlineConfiguration.increment ?: -1)
        )

        // Only the section for the current environment is used; if it or configurationValues is
        // absent, the throw at the end leaves the current config, preferences and the DOWNLOADING
        // state untouched.
        onlineConfiguration.configurationValues?.getEnvironmentConfig(environment)?.let {
            // Each section is built field by field with "" or 0 for missing values; a missing
            // section uses the constructor's defaults instead.
            val analytics = it.analytics?.run {
                AnalyticsConfigDto(
                    newRelicToken ?: "",
                    url ?: "",
                    comscorePublisherId ?: "",
                    segmentConnectionPath ?: "",
                    facebookAppId ?: "",
                    brightcoveAccountId ?: "",
                    brightcoveDomainName ?: ""
                )
            } ?: AnalyticsConfigDto()
            // The connect fields are stored under CONNECT_ keys below and read back on cache load
            // by getConnectConfigDto.
            val connect = it.connect?.run {
                ConnectConfigDto(
                    authEndpoint ?: "",
                    callback ?: "",
                    clientId ?: "",
                    clientSecret ?: "",
                    disconnectCallback ?: "",
                    disconnectEndpoint ?: "",
                    guestClientId ?: "",
                    guestClientSecret ?: "",
                    guestTokenUrl ?: "",
                    tokenEndpoint ?: "",
                    url ?: "",
                    registerEndpoint ?: "",
                    theme ?: "",
                    host ?: "",
                    nativeWebviewQueryParam ?: "",
                    logoutQueryParam ?: "",
                    offlineDisconnectionDelayDays ?: 0
                )
            } ?: ConnectConfigDto()
            val qobuz = it.qobuz?.run {
                QobuzConfigDto(
                    appSecret ?: "",
                    url ?: ""
                )
            } ?: QobuzConfigDto("", "")
            val qubApi = it.qubApi?.run {
                QubApiConfigDto(
                    libraryServiceUrl ?: "",
                    progressServiceUrl ?: "",
                    version ?: ""
                )
            } ?: QubApiConfigDto()
            val qubMobile = it.qubMobile?.run {
                QubMobileConfigDto(
                    version ?: "",
                    url ?: ""
                )
            } ?: QubMobileConfigDto("", "")
            val search = it.search?.run {
                SearchConfigDto(
                    apiKey ?: "",
                    appId ?: "",
                    index ?: ""
                )
            } ?: SearchConfigDto()
            val socket = it.socket?.run {
                SocketConfigDto(
                    url ?: "",
                    tokenPath ?: "",
                    appChannel ?: ""
                )
            } ?: SocketConfigDto()
            val mediaPlayer = it.mediaPlayer?.run {
                MediaPlayerConfigDto(
                    brightcoveAccountId ?: "",
                    brightcoveKey ?: "",
                    jwpKey ?: "",
                    adsBaseUrl ?: "",
                    castReceiverAppId ?: "",
                    pauseAdsBaseUrl ?: ""
                )
            } ?: MediaPlayerConfigDto()
            val app = it.app?.run {
                AppConfigDto(
                    appId ?: "",
                    helpCenterUrl ?: "",
                    privacyPolicyUrl ?: "",
                    storeUrl ?: "",
                    termsOfUseUrl ?: "",
                    facebookUrl ?: "",
                    twitterUrl ?: "",
                    instagramUrl ?: "",
                    scheduleUrl ?: "",
                    adventCalendarUrl ?: "",
                    shareUrl ?: "",
                    catchUpBacktrackDays ?: 0
                )
            } ?: AppConfigDto()
            // Logos and feature flags default to empty maps when absent.
            val logos = LogoConfigDto(it.logos?.iconsMap ?: HashMap())
            val featureFlags = FeatureFlagsConfigDto(it.featureFlags ?: HashMap())

            // The in-memory config changes before anything is written, so if a write below throws,
            // callers already see the new values while state is not yet DOWNLOADED.
            currentEnvironmentConfig =
                EnvironmentConfigDto(analytics, app, connect, qobuz, qubApi, qubMobile, search, socket, mediaPlayer, configMetaDto, logos, featureFlags)

            // Each key must match the one read in loadCachedConfig; renaming one side alone makes
            // the cached value come back empty.
            propertiesService.putString("ANALYTICS_NEW_RELIC_TOKEN", analytics.newRelicToken)
            propertiesService.putString("ANALYTICS_URL", analytics.url)
            propertiesService.putString("ANALYTICS_COMSCORE_PUBLISHER_ID", analytics.comscorePublisherId)
            propertiesService.putString("ANALYTICS_SEGMENT_CONNECTION_PATH", analytics.segmentConnectionPath)
            propertiesService.putString("ANALYTICS_FACEBOOK_APP_ID", analytics.facebookAppId)
            propertiesService.putString("ANALYTICS_BRIGHTCOVE_ACCOUNT_ID", analytics.brightcoveAccountId)
            propertiesService.putString("ANALYTICS_BRIGHTCOVE_DOMAIN_NAME", analytics.brightcoveDomainName)
            propertiesService.putString("APP_APP_ID", app.appId)
            propertiesService.putString("APP_HELP_CENTER_URL", app.helpCenterUrl)
            propertiesService.putString("APP_PRIVACY_POLICY_URL", app.privacyPolicyUrl)
            propertiesService.putString("APP_STORE_URL", app.storeUrl)
            propertiesService.putString("APP_TERMS_OF_USE_URL", app.termsOfUseUrl)
            propertiesService.putString("APP_FACEBOOK_URL", app.facebookUrl)
            propertiesService.putString("APP_TWITTER_URL", app.twitterUrl)
            propertiesService.putString("APP_INSTAGRAM_URL", app.instagramUrl)
            propertiesService.putString("APP_SCHEDULE_URL", app.scheduleUrl)
            propertiesService.putString("APP_ADVENT_CALENDAR_URL", app.adventCalendarUrl)
            propertiesService.putString("APP_SHARE_URL", app.shareUrl)
            propertiesService.putInt("CATCH_UP_BACKTRACK_DAYS", app.catchUpBacktrackDays)
            propertiesService.putString("CONNECT_AUTH_ENDPOINT", connect.authEndpoint)
            propertiesService.putString("CONNECT_CALLBACK", connect.callback)
            propertiesService.putString("CONNECT_CLIENT_ID", connect.clientId)
            propertiesService.putString("CONNECT_CLIENT_SECRET", connect.clientSecret)
            propertiesService.putString("CONNECT_DISCONNECT_CALLBACK", connect.disconnectCallback)
            propertiesService.putString("CONNECT_DISCONNECT_ENDPOINT", connect.disconnectEndpoint)
            propertiesService.putString("CONNECT_GUEST_CLIENT_ID", connect.guestClientId)
            propertiesService.putString("CONNECT_GUEST_CLIENT_SECRET", connect.guestClientSecret)
            propertiesService.putString("CONNECT_GUEST_TOKEN_URL", connect.guestTokenUrl)
            propertiesService.putString("CONNECT_TOKEN_ENDPOINT", connect.tokenEndpoint)
            propertiesService.putString("CONNECT_URL", connect.url)
            propertiesService.putString("CONNECT_REGISTER_ENDPOINT", connect.registerEndpoint)
            propertiesService.putString("CONNECT_THEME", connect.theme)
            propertiesService.putString("CONNECT_HOST", connect.host)
            propertiesService.putString("CONNECT_NATIVE_WEBVIEW_QUERY_PARAM", connect.nativeWebviewQueryParam)
            propertiesService.putString("CONNECT_LOGOUT_QUERY_PARAM", connect.logoutQueryParam)
            propertiesService.putInt("OFFLINE_DISCONNECTION_DELAY_DAYS", connect.offlineDisconnectionDelayDays)
            propertiesService.putString("QOBUZ_APP_SECRET", qobuz.appSecret)
            propertiesService.putString("QOBUZ_URL", qobuz.url)
            propertiesService.putString("QUB_API_LIBRARY_SERVICE_URL", qubApi.libraryServiceUrl)
            propertiesService.putString("QUB_API_PROGRESS_SERVICE_URL", qubApi.progressServiceUrl)
            propertiesService.putString("QUB_API_VERSION", qubApi.version)
            propertiesService.putString("QUB_MOBILE_VERSION", qubMobile.version)
            propertiesService.putString("QUB_MOBILE_URL", qubMobile.url)
            propertiesService.putString("SEARCH_API_KEY", search.apiKey)
            propertiesService.putString("SEARCH_APP_ID", search.appId)
            propertiesService.putString("SEARCH_INDEX", search.index)
            propertiesService.putString("SOCKET_URL", socket.url)
            propertiesService.putString("SOCKET_TOKEN_PATH", socket.tokenPath)
            propertiesService.putString("SOCKET_APP_CHANNEL", socket.appChannel)
            propertiesService.putString("MEDIA_PLAYER_BRIGHTCOVE_ACCOUNT_ID", mediaPlayer.brightcoveAccountId)
            propertiesService.putString("MEDIA_PLAYER_BRIGHTCOVE_KEY", mediaPlayer.brightcoveKey)
            propertiesService.putString("MEDIA_PLAYER_JWP_KEY", mediaPlayer.jwpKey)
            propertiesService.putString("MEDIA_PLAYER_ADS_BASE_URL", mediaPlayer.adsBaseUrl)
            propertiesService.putString("MEDIA_PLAYER_CAST_RECEIVER_APP_ID", mediaPlayer.castReceiverAppId)
            propertiesService.putString("MEDIA_PLAYER_PAUSE_ADS_BASE_URL", mediaPlayer.pauseAdsBaseUrl)
            // The environment, version and increment are saved last among the plain fields;
            // loadCachedConfig matches on this environment and requestOnlineConfiguration sends
            // the version and increment.
            propertiesService.putString("CONFIG_ENVIRONMENT", configMetaDto.environment.name)
            propertiesService.putString("CONFIG_VERSION", configMetaDto.version)
            // The increment is written as a long.
            propertiesService.putLong("CONFIG_INCREMENT", configMetaDto.increment.toLong())
            // Stored as JSON text so loadCachedConfig can parse it back with JSONObject and Moshi.
            propertiesService.putString("LOGOS_MAP_KEY", JSONObject(logos.iconsMap).toString())
            propertiesService.putString("FEATURE_FLAGS_MAP_KEY", JSONObject(featureFlags.featureFlagsMap).toString())
            // DOWNLOADED is set only after every write has returned.
            state.value = ConfigState.DOWNLOADED
        } ?: throw Exception("$environment environment not found")
    }

}
