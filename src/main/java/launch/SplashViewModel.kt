package launch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.AuthService

/**
 * Decides where the splash leads: the alternate screen (sign-in) when no user is connected,
 * else the main screen.
 */
class SplashViewModel(private val authService: AuthService) : ViewModel() {

    private val openAlternateScreen = MutableLiveData<Boolean>()

    fun shouldOpenAlternateScreen(): LiveData<Boolean> = openAlternateScreen

    fun start() {
        openAlternateScreen.value = !authService.isConnected()
    }
}
