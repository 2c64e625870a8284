/*
 * Supplies SplashViewModel lazily as a function object backed by Koin's view-model lookup.
 */
package app.config

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the splash view model for the given lifecycle owner when invoked.
class SplashViewModelProvider(
        private val scope: LifecycleOwner,
        qualifier: Qualifier?,
        parameters: ParametersDefinition?
) : () -> SplashViewModel {
    override fun invoke(): SplashViewModel {
        // The cast requires the owner to also be a ViewModelStoreOwner, otherwise a
        // ClassCastException is thrown; the qualifier and parameters are not forwarded.
        return (scope as ViewModelStoreOwner).getViewModel(null, null, SplashViewModel::class, null)
    }
}
