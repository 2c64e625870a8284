/*
 * Koin definition for the platform ConnectivityManager: it asks what w.a.a.a.w0.m.g1.a.p returns
 * for the scope for the "connectivity" system service, then casts it.
 */
package app.di2

import android.net.ConnectivityManager
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ConnectivityManagerProvider : Lambda<ConnectivityManager>(2), Function2<Scope, DefinitionParameters, ConnectivityManager> {
    override fun invoke(definitionScope: Scope, definitionParams: DefinitionParameters): ConnectivityManager {
        return w.a.a.a.w0.m.g1.a.p(definitionScope).getSystemService("connectivity") as ConnectivityManager
    }
}
