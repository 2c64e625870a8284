/*
 * Holds an authentication service and a logger for its users, plus a connected flag exposed as
 * observable LiveData.
 */
package app.connect.disconnect

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.AuthService
import app.logging.Logger2

class AuthenticationViewModel(
    val authenticationService: AuthService,
    val loggerService: Logger2
) : ViewModel() {
    val connected = MutableLiveData<Boolean>()
}
