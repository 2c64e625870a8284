/*
 * Abstract toolbar fragment that inflates the playlist customisation layout and exposes title and
 * description length limits from integer resources.
 */
package app.playlist.customisation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.main.ToolbarFragment
import tv.accedo.ott.flow.tva.quebecor.R

abstract class CustomizePlaylistFragment2: ToolbarFragment() {
    /**
     * Lazy, so resources are read on first access, which must come after the fragment is attached;
     * the value is then cached.
     */
    val titleMaxChars by lazy { resources.getInteger(R.integer.playlist_title_max_chars) }
    val descriptionMaxChars by lazy { resources.getInteger(R.integer.playlist_description_max_chars) }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_customize_playlist, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
