/*
 * Exposes the auth service and an auth-state LiveData to observers.
 */
package app.config

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.AuthService

class AuthViewModel(
    val authService: AuthService
) : ViewModel() {
    val authState = MutableLiveData<Boolean>()

}
