/*
 * Authenticates with the given token through the view model's service and logs any exception;
 * connected is set to true afterwards whether authentication succeeded or failed.
 */
package app.connect.disconnect

class ConnectCoroutine(private val viewModel: ConnectViewModel, private val code: String?) {
    suspend operator fun invoke() {
        try {
            viewModel.authenticationService.authenticateWithToken(code)
        } catch (e: Exception) {
            viewModel.loggerService.logExceptionMessage(
                e,
                "authenticate: "
            )
        } finally {
            // Assigning value instead of posting it means this must run on the main thread.
            viewModel.connected.value = true
        }
    }
}
