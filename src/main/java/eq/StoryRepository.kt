package eq

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.player.brightcove.PlaybackViewModel
import com.sydarix.qub.common.media.dto.AudioDto
import com.sydarix.qub.common.media.player.ShufflePlayStatus

/**
 * The player that the story and radio screens of another version hand their items to: the app's
 * shared playback view model, which plays music tracks, and the device's audio player for audio
 * of another version.
 */
class StoryRepository(private val context: Context, val playbackViewModel: PlaybackViewModel) {

    /**
     * The built player plays only music tracks from the music API, so audio of another version is
     * opened by its file URL in the device's audio player: the track of that uuid, else a random
     * one on shuffle, else the first. A track with no file URL opens nothing.
     */
    fun playTracks(tracks: List<AudioDto>, uuid: String?, shufflePlayStatus: ShufflePlayStatus) {
        val track = tracks.firstOrNull { it.uuid == uuid }
            ?: if (shufflePlayStatus == ShufflePlayStatus.SHUFFLE) tracks.randomOrNull() else tracks.firstOrNull()
        track?.fileUrl?.takeIf { it.isNotEmpty() }?.let {
            context.startActivity(
                Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(it), "audio/*").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
