/*
 * Calls logout on the reporting service once, doing nothing when it is null.
 */
package app.main

internal suspend fun BaseMainActivityViewModel.forceSendOfflineReporting() {

    reportingService?.logout()

}
