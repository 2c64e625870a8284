/*
 * Supplies Android's system download service to Koin as a definition function, resolving it
 * through the application context that the scope holds.
 */
package app.di.definitions

import android.app.DownloadManager
import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DownloadManagerProvider : (Scope, DefinitionParameters) -> DownloadManager {
    override fun invoke(scope: Scope, definitionParams: DefinitionParameters): DownloadManager {
        return scope.androidContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }
}
