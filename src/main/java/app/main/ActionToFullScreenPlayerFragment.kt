/*
 * Describes a move to the full-screen player: an optional track id plus three playback settings
 * with defaults, so callers can pass only the id. getArguments writes each value under its
 * property name.
 */
package app.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sydarix.qub.toolbox.music.player.ShufflePlayStatus
import java.io.Serializable
import tv.accedo.ott.flow.tva.quebecor.R

data class ActionToFullScreenPlayerFragment(
    val trackUUID: String?,
    val shouldAutoPlay: Boolean = true,
    val fromLibrary: Boolean = false,
    val shufflePlayStatus: ShufflePlayStatus = ShufflePlayStatus.NONE,
) : NavDirections {

    override fun getArguments(): Bundle {
            val result = Bundle()
            // A null trackUUID is still stored, so the key is present with a null value.
            result.putString("trackUUID", this.trackUUID)
            result.putBoolean("shouldAutoPlay", this.shouldAutoPlay)
            result.putBoolean("fromLibrary", this.fromLibrary)
            // There is no throwing else branch here. A ShufflePlayStatus that is neither
            // Parcelable nor Serializable would leave the key out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(ShufflePlayStatus::class.java)) {
                result.putParcelable("shufflePlayStatus", this.shufflePlayStatus as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ShufflePlayStatus::class.java)) {
                result.putSerializable("shufflePlayStatus", this.shufflePlayStatus as Serializable)
            }
            return result
        }

    override fun getActionId(): Int = R.id.actionToFullScreenPlayerFragment
}
