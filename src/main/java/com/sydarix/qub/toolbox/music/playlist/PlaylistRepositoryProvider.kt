/*
 * Invoking it resolves an AddTracksViewModel through Koin from the owner's ViewModelStore, so
 * calls on one owner share one instance; the owner must also be a ViewModelStoreOwner or the cast
 * throws.
 */
package com.sydarix.qub.toolbox.music.playlist

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import app.playlist.addtracks.AddTracksViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PlaylistRepositoryProvider(
    private val owner: LifecycleOwner,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
) : () -> AddTracksViewModel {
    override fun invoke(): AddTracksViewModel {
        return (owner as ViewModelStoreOwner).getViewModel(clazz = AddTracksViewModel::class)
    }
}
