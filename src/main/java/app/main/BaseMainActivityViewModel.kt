package app.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.service.IdDeleter
import app.api.service.VersionStatusFetcher
import app.auth.AuthService
import app.auth2.AuthApi
import app.config.dto.ConfigRepository
import app.connect.session.ConnectAuthService
import app.network.ConnectivityService
import app.player.api2.PlaybackQueue
import app.preferences.PreferencesStore
import app.mapper.setUserSubscriptions
import app.session.UseCase
import app.sync.Refreshable
import app.sync.SyncRepository
import com.newrelic.agent.android.NewRelic
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.toolbox.version.AppUpdateDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Abstract base [ViewModel] that handles shared logic for the main app flow.
 *
 * @constructor Inject dependencies needed for authentication, configs, sync,
 * and version checks.
 */
abstract class BaseMainActivityViewModel(
    protected var authenticationServices: List<AuthService>,
    internal var getVersionStatusUseCase: VersionStatusFetcher,
    private var appUpdateSaveUserResponseUseCase: IdDeleter,
    internal val configService: ConfigRepository,
    internal var connectivityService: ConnectivityService,
    appUtility: AvailabilityCheck,
    internal var reportingService: AuthApi?,
    protected val propertiesService: PreferencesStore,
    private var shouldDisconnectUseCase: UseCase,
    protected val queuePlayerService: PlaybackQueue,
    internal val familyTypeEnum: FamilyTypeEnum,
    internal val appName: String
) : ViewModel(), SyncRepository, Refreshable {

    var appUpdateLiveData = MutableLiveData<AppUpdateDto>()
    val shouldDisconnectLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val shouldReconnectLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Read once at construction; later changes in availability are not reflected.
     */
    val isAppUtilityAvailable = appUtility.isAvailable()

    /**
     * Returns the first instance of a Connect-based auth service from the provided list, or null.
     */
    val qubAuthenticationService = authenticationServices.filterIsInstance<ConnectAuthService>().firstOrNull()

    /**
     * Sets the analytics user ID to the session UUID, or to null when there is no Connect service
     * or no active session.
     */
    override fun refresh() {
        // Set the latest user ID for analytics tracking
        NewRelic.setUserId(
            if (qubAuthenticationService?.session != null) qubAuthenticationService.session?.uuid else null
        )
    }

    /**
     * Does nothing when the list holds no Connect service.
     */
    fun clearConnectionCallbacks() {
        qubAuthenticationService?.sessionListener = null
        qubAuthenticationService?.tokenCallback = null
    }

    /**
     * Saves the user's response to an in-app update prompt.
     *
     * @param suggestedAppVersion The version string of the suggested update.
     */
    fun saveAppUpdateUserResponse(suggestedAppVersion: String) {
        // Invoke the use case to save user response for the given app version
        viewModelScope.launch {
            // Invoke the use case
            appUpdateSaveUserResponseUseCase.deleteById(suggestedAppVersion)
        }
    }


    /**
     * Runs the offline-days check and posts its answer (true: offline for too long) to
     * shouldReconnectLiveData. Must be called on the main thread.
     */
    fun checkShouldDisconnect() {
        shouldReconnectLiveData.value = shouldDisconnectUseCase.execute()
    }

    /**
     * Disconnects every authentication service, in list order.
     */
    fun disconnect() {
        viewModelScope.launch(block = DisconnectCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Setting LiveData.value must happen on the main thread, so this method must be called there.
     */
    override fun clearSync() {
        propertiesService.putBoolean("IS_CONNECTED", false)
        propertiesService.setUserSubscriptions(emptyList())
        // Set only after the flag and the subscriptions are written, so observers notified right
        // away read the cleared stored state.
        shouldDisconnectLiveData.value = true
    }
}
