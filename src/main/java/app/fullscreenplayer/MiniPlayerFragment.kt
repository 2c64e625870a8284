/*
 * Hosts the mini player, a compact view of the current track. It binds each field of the shared
 * PlaybackViewModel (artwork, title, performer, play state, progress) to a separate observer tied
 * to the view lifecycle. It wires the close and play/pause buttons and a click on the whole view
 * to listener classes. It looks up child views through a lazily built id-to-view cache that is
 * cleared when the view is destroyed.
 */
package app.fullscreenplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import app.player.brightcove.PlaybackViewModel
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import org.koin.android.ext.android.inject
import tv.accedo.ott.flow.tva.quebecor.R

@Instrumented
class MiniPlayerFragment : Fragment(), TraceFieldInterface {

    /**
     * Koin resolves the view model lazily, on first access.
     */
    val viewModel: PlaybackViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both branches make the same call; a NoSuchFieldError from the first attempt only
        // triggers one retry.
        try {
            TraceMachine.enterMethod(null, "MiniPlayerFragment#onCreateView", null)
        } catch (e: NoSuchFieldError) {
            TraceMachine.enterMethod(null, "MiniPlayerFragment#onCreateView", null)
        }

        val onCreateView = inflater.inflate(R.layout.mini_player_fragment, container, false)
        // Closes the trace that was opened above, so the inflate step is timed on its own.
        TraceMachine.exitMethod()
        return onCreateView
    }

    // No trace is kept; onCreateView is traced without a parent trace
    override fun _nr_setTrace(trace: Trace?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the cache would hand back views from the destroyed layout when the view is
        // created again.
        clearFindViewByIdCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (findCachedView(R.id.miniPlayerProgressSeekBar) as SeekBar).setPadding(0, -2, 0, 0)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // even though the fragment lives on.
        viewModel.apply {
            artworkUrl.observe(viewLifecycleOwner, MiniPlayerArtworkObserver(this@MiniPlayerFragment))
            title.observe(viewLifecycleOwner, MiniPlayerTrackObserver(this@MiniPlayerFragment))
            performer.observe(viewLifecycleOwner, MiniPlayerArtistObserver(this@MiniPlayerFragment))
            isPlaying.observe(viewLifecycleOwner, MiniPlayPauseObserver(this@MiniPlayerFragment))
            progressPercent.observe(viewLifecycleOwner, MiniPlayerProgressObserver(this@MiniPlayerFragment))
        }

        (findCachedView(R.id.miniPlayerCloseImageButton) as ImageButton).setOnClickListener(MiniPlayerClickListener(this@MiniPlayerFragment))
        (findCachedView(R.id.miniPlayerPlayPauseButton) as ImageButton).setOnClickListener(MiniPlayerSkipClickListener(this@MiniPlayerFragment))
        // A tap anywhere on the mini player outside the two buttons goes to the navigate listener.
        view.setOnClickListener(PlayerNavigateClickListener(this@MiniPlayerFragment))
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Stays null until the first lookup, then maps view ids to views already found.
     */
    private var `_$_findViewCache`: HashMap<Int, View>? = null
    private fun clearFindViewByIdCache() { `_$_findViewCache`?.clear() }
    /**
     * Returns null and caches nothing when the fragment has no view or the id is not found,
     * because the return inside getOrPut leaves the whole function.
     */
    fun findCachedView(index: Int): View? =
        (`_$_findViewCache` ?: HashMap<Int, View>().also { `_$_findViewCache` = it }).getOrPut(index) {
            view?.findViewById(index) ?: return null
        }
}
