/*
 * Implements Function0 so the view model lookup waits until invoke runs, then asks Koin's
 * getViewModel for BaseMainActivityViewModel on the stored owner with the stored qualifier and
 * parameters.
 */
package app.main

import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner as ViewModelOwner
import org.koin.core.qualifier.Qualifier as QualifierType

// Lazily resolves the main activity view model for the given owner.
class ViewModelInjector(
    private val owner: ViewModelOwner,
    private val qualifier: QualifierType?,
    private val parameters: Function0<*>?
) : Function0<BaseMainActivityViewModel?> {

    /**
     * The unchecked cast only changes the type of parameters to fit getViewModel, and a null value
     * stays null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): BaseMainActivityViewModel =
        owner.getViewModel(qualifier, null, BaseMainActivityViewModel::class, parameters as Function0<Nothing>?)

}
