/*
 * View model whose disconnect first rewinds the playback queue, then runs the base disconnect over
 * the given auth services.
 */
package app.player.queue

import app.auth.AuthService
import app.player.api2.PlaybackQueue
import app.profile.base.BaseProfileViewModel

class QueuePlayerInitializer(
    val queuePlayerService: PlaybackQueue,
    authenticationServices: List<AuthService>
) : BaseProfileViewModel(authenticationServices) {
    override fun disconnectServices()
    {
        queuePlayerService.rewind()
        super.disconnectServices()
    }

}
