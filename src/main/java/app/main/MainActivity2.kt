package app.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.deeplink.UrlDeepLinkDto
import app.net.client.AuthService as QubSocketService
import app.player.brightcove.PlaybackViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.mapper.openUrl
import com.sydarix.qub.toolbox.ActivityUriHandler
import com.sydarix.qub.common.deeplink.DeepLinkContentType
import com.sydarix.qub.common.deeplink.DeepLinkDto
import com.sydarix.qub.toolbox.version.AppUpdateDto
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * Main shell. Starts the splash (getSplashIntent) for a result; once it returns RESULT_OK, shows
 * the nav host with the bottom navigation and the mini player, wires the action bar, the update
 * and disconnect dialogs, runs the version and offline-days checks and routes the launch deep
 * link. Any other splash result closes the activity.
 */
abstract class MainActivity2 : AppCompatActivity(), ActivityUriHandler {

    companion object {
        const val sharedState = 0
        const val DEFAULT_FLAG = 0
    }

    private val viewModelLazy = lazy(ComponentCallbacksInjector(this, null, null))

    /**
     * The socket that tells this device when another device of the user starts music.
     */
    private val qubSocketService: QubSocketService by inject()

    /**
     * Whether the current destination allows the mini player. Subclasses set it per destination.
     */
    @JvmField
    var showMiniPlayer = false

    lateinit var appUpdateDialog: AlertDialog

    private var mainStarted = false

    private val splashLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                startMain()
                handleIntentDeepLink(intent)
            } else {
                finish()
            }
        }

    abstract fun setupNavController(navController: NavController)

    abstract fun getSplashIntent(): Intent

    abstract fun getLaunchViewModel(): BaseMainActivityViewModel

    abstract fun getLogTag(): String

    abstract fun getAppBarConfiguration(): AppBarConfiguration

    abstract fun handleDeepLink(deepLinkDto: DeepLinkDto)

    abstract fun playShuffle()

    /**
     * The player view model (a Koin single shared with the player screens).
     */
    fun getViewModel(): PlaybackViewModel = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity has passed the splash already.
        if (savedInstanceState == null) {
            splashLauncher.launch(getSplashIntent())
        } else {
            startMain()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (mainStarted) {
            handleIntentDeepLink(intent)
        }
    }

    override fun onDestroy() {
        if (mainStarted) {
            getLaunchViewModel().clearConnectionCallbacks()
        }
        super.onDestroy()
    }

    /**
     * Shows the offline-days dialog when the launch view model reports it.
     */
    open fun observeDisconnect() {
        getLaunchViewModel().shouldReconnectLiveData.observe(this, DisconnectObserver<Boolean>(this))
    }

    /**
     * Disconnects every authentication service.
     */
    fun disconnect() {
        getLaunchViewModel().disconnect()
    }

    private fun startMain() {
        if (mainStarted) return
        mainStarted = true
        setContentView(R.layout.activity_main)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navController = navHostFragment.navController
        val bottomNavView = findViewById<BottomNavigationView>(R.id.bottomNavView)!!
        NavigationUI.setupWithNavController(bottomNavView, navController)
        // A tap on the tab already selected goes to BottomNavigationListener.
        bottomNavView.setOnItemReselectedListener(BottomNavigationListener(this, navController))
        NavigationUI.setupActionBarWithNavController(this, navController, getAppBarConfiguration())
        setupNavController(navController)

        val launchViewModel = getLaunchViewModel()
        // The Connect session reports a cleared session (clearSync) and a new token (refresh) here.
        launchViewModel.qubAuthenticationService?.sessionListener = launchViewModel
        launchViewModel.qubAuthenticationService?.tokenCallback = launchViewModel
        observeDisconnect()
        launchViewModel.appUpdateLiveData.observe(this, AppUpdateObserver<AppUpdateDto>(this))
        getViewModel().hasCurrentTrack.observe(this, MiniPlayerVisibilityObserver<Boolean>(this))
        // The player hears the socket's "another device starts music" event; logout() joins the
        // app channel, subscribes to that event and connects with a fresh socket token.
        qubSocketService.setListener(getViewModel().socketListener)
        qubSocketService.logout()

        // The status request takes the major OS version, e.g. "11" for "11.0.1".
        launchViewModel.viewModelScope.launch {
            launchViewModel.checkVersion(Build.VERSION.RELEASE.substringBefore('.'))
        }
        launchViewModel.checkShouldDisconnect()
    }

    /** Opens a link: a deep link through the activity's own routing, any other in the browser. */
    override fun openUri(uri: Uri) {
        if (DeepLinkContentType.resolveContentType(uri.host, uri.pathSegments) == null) openUrl(this, uri.toString())
        else handleIntentDeepLink(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Reads the deep link from the intent data, or else from the NAV_URI extra, and hands it to
     * handleDeepLink with its type and path. Links of no known type are ignored.
     */
    private fun handleIntentDeepLink(intent: Intent?) {
        val uri = intent?.data
            ?: intent?.getStringExtra(DeepLinkContentType.NAVIGATION_URI)?.let { Uri.parse(it) }
            ?: return
        val pathSegments = uri.pathSegments
        // A TVA+ link needs a segment after "tvaplus".
        if (pathSegments.isEmpty() ||
            (DeepLinkContentType.isTvaPlusLink(uri.host, pathSegments) && pathSegments.size < 2)
        ) {
            return
        }
        val contentType = DeepLinkContentType.resolveContentType(uri.host, pathSegments) ?: return
        handleDeepLink(UrlDeepLinkDto(contentType, DeepLinkContentType.buildPath(uri.host, pathSegments)))
    }
}
