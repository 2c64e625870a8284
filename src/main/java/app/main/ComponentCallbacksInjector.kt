package app.main

import android.content.ComponentCallbacks
import app.player.brightcove.PlaybackViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier as QualifierType

// Lazily resolves the playback view model from the root scope of the component's container.
class ComponentCallbacksInjector(
    private val callbacks: ComponentCallbacks,
    qualifier: QualifierType?,
    parameters: Function0<*>?


) : Function0<PlaybackViewModel> {

    /**
     * Resolves by type from the root scope on every call; the qualifier and parameters passed in
     * are not used.
     */
    override fun invoke(): PlaybackViewModel =
        callbacks.getKoin().get<PlaybackViewModel>(PlaybackViewModel::class, null, null)

}
