package app.config

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.config.dto.ConfigRepository
import com.sydarix.qub.common.configuration.ConfigState
import org.koin.android.ext.android.inject
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * Splash activity base (an Activity despite its name): fetches the remote configuration and calls
 * finishSplash once it is usable (DOWNLOADED or CACHED). When the fetch fails with nothing cached,
 * the reload button is shown.
 */
abstract class ConfigFragment : AppCompatActivity() {

    private val viewModelLazy = lazy(SplashViewModelProvider(this, null, null))
    private val configService: ConfigRepository by inject()

    fun getViewModel(): SplashViewModel = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val reloadConfigButton = findViewById<Button>(R.id.reloadConfigButton)!!
        reloadConfigButton.visibility = View.GONE
        reloadConfigButton.setOnClickListener(ReloadConfigClickListener(this))

        // Started before observing, so the first state delivered is this fetch's, not a state left
        // from before.
        getViewModel().fetchOnlineConfiguration()
        configService.state.observe(this, Observer { state ->
            if (configService.isEnabled) {
                finishSplash()
            } else if (state == ConfigState.ERROR) {
                reloadConfigButton.visibility = View.VISIBLE
                reloadConfigButton.isEnabled = true
            }
        })
    }

    /**
     * Called each time the configuration becomes usable.
     */
    open fun finishSplash() {
    }
}
