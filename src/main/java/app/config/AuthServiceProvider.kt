/*
 * Supplies AuthService lazily as a function object backed by Koin.
 */
package app.config

import android.content.ComponentCallbacks
import app.auth.AuthService
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the authentication service from the Koin root scope when invoked.
class AuthServiceProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifierType: Qualifier?,
        parameters: ParametersDefinition?
) : () -> AuthService {
    override fun invoke(): AuthService {
        // Each call repeats the lookup with the stored qualifier and passes no parameters.
        return callbacks.getKoin().get<AuthService>(qualifierType, null)
    }
}
