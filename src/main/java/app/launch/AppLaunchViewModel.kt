/*
 * Specializes BaseMainActivityViewModel by overriding two hooks and passing every constructor
 * argument to it unchanged and by name. Here sync does no work, and clearSync raises the
 * disconnect signal held by the base class in shouldDisconnectLiveData. All other state and
 * behaviour come from the base class.
 */
package app.launch

import app.api.service.IdDeleter
import app.api.service.VersionStatusFetcher
import app.auth.AuthService
import app.auth2.AuthApi
import app.config.dto.ConfigRepository
import app.main.AvailabilityCheck
import app.main.BaseMainActivityViewModel
import app.network.ConnectivityService
import app.player.api2.PlaybackQueue
import app.preferences.PreferencesStore
import app.session.UseCase
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum

/**
 * Forwards its dependencies to BaseMainActivityViewModel.
 */
class AppLaunchViewModel(
    authenticationServices: List<AuthService>,
    getVersionStatusUseCase: VersionStatusFetcher,
    appUpdateSaveUserResponseUseCase: IdDeleter,
    configService: ConfigRepository,
    connectivityService: ConnectivityService,
    appUtility: AvailabilityCheck,
    reportingService: AuthApi?,
    propertiesService: PreferencesStore,
    shouldDisconnectUseCase: UseCase,
    queuePlayerService: PlaybackQueue,
    familyTypeEnum: FamilyTypeEnum,
    appName: String

): BaseMainActivityViewModel(
    authenticationServices = authenticationServices,
    getVersionStatusUseCase = getVersionStatusUseCase,
    appUpdateSaveUserResponseUseCase = appUpdateSaveUserResponseUseCase,
    configService = configService,
    connectivityService = connectivityService,
    appUtility = appUtility,
    reportingService = reportingService,
    propertiesService = propertiesService,
    shouldDisconnectUseCase = shouldDisconnectUseCase,
    queuePlayerService = queuePlayerService,
    familyTypeEnum = familyTypeEnum,
    appName = appName
) {

    /**
     * This is an empty override, so a caller awaiting sync resumes at once with nothing
     * synchronized.
     */
    override suspend fun sync() {
    }

    override fun clearSync() {
        // clearSync clears nothing in this class; it only sets the shared disconnect flag to true.
        shouldDisconnectLiveData.value = true
    }

}
