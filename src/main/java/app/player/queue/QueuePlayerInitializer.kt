package app.player.queue

import androidx.lifecycle.viewModelScope
import app.auth.AuthService
import app.player.api2.PlaybackQueue
import app.profile.base.BaseProfileViewModel
import kotlinx.coroutines.launch

class QueuePlayerInitializer(
    val queuePlayerService: PlaybackQueue,
    authenticationServices: List<AuthService>
) : BaseProfileViewModel(authenticationServices) {
    override fun disconnectServices()
    {
        // rewind runs before the coroutine starts, and the coroutine is cancelled when
        // viewModelScope is cleared.
        queuePlayerService.rewind()
        viewModelScope.launch(block = BaseProfileViewModel.DisconnectServicesCoroutine(this, null))
    }

}
