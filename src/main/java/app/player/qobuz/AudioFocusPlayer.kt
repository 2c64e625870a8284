package app.player.qobuz

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

import androidx.media.AudioAttributesCompat

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource

/**
 * Every ExoPlayer member goes to player except setPlayWhenReady, prepare and release, which are overridden so that starting
 * playback first goes through the noisy receiver and audio focus, and releasing undoes both.
 */
class AudioFocusPlayer(
    private val context: Context?,
    private val player: SimpleExoPlayer,
    private val noisyCallback: NoisyCallback?
) : ExoPlayer by player {

    private val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val audioAttributes = AudioAttributesCompat.Builder()
        .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
        .setUsage(AudioAttributesCompat.USAGE_MEDIA)
        .build()
    private val noisyFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
    // Whether playback should start again once audio focus is gained
    private var resumeOnFocusGain = false
    private var receiverRegistered = false

    private val noisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent?.action) {
                noisyCallback?.onBecomingNoisy()
            }
        }
    }

    /**
     * Called by the system on focus changes, and directly from setPlayWhenReady after a granted request.
     */
    private val focusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                if (resumeOnFocusGain || player.playWhenReady) {
                    player.playWhenReady = true
                    player.volume = 1.0f
                }
                // Cleared on every gain, so a remembered transient loss restarts playback at most
                // once.
                resumeOnFocusGain = false
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                if (player.playWhenReady) {
                    player.volume = 0.1f
                }
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // Read before player.playWhenReady = false, so it holds the state from before the call.
                resumeOnFocusGain = player.playWhenReady
                player.playWhenReady = false
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                player.playWhenReady = false
                // A permanent loss arms no resume, and the request is given up.
                audioManager.abandonAudioFocusRequest(focusRequest)
            }
        }
    }

    /**
     * Built once on first use. The same instance is passed to requestAudioFocus and
     * abandonAudioFocusRequest so the two calls match.
     */
    private val focusRequest: AudioFocusRequest by lazy {
        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(
            audioAttributes.unwrap() as AudioAttributes
        ).setOnAudioFocusChangeListener(
            focusListener
        ).build()
    }

    // Registers for noisy-audio broadcasts and requests focus before playing; undoes both when pausing
    override fun setPlayWhenReady(playWhenReady: Boolean) {
        if (playWhenReady) {
            // Keeps register and unregister paired. Unregistering a receiver that is not
            // registered throws IllegalArgumentException.
            if (!receiverRegistered) {
                context?.registerReceiver(noisyReceiver, noisyFilter)
                receiverRegistered = true
            }
            // setPlayWhenReady(true) does nothing to player unless focus is granted; a failed request leaves it
            // as it was.
            if (audioManager.requestAudioFocus(focusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                resumeOnFocusGain = true
                focusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
            }
        } else {
            if (receiverRegistered) {
                context?.unregisterReceiver(noisyReceiver)
                receiverRegistered = false
            }
            player.playWhenReady = false
            audioManager.abandonAudioFocusRequest(focusRequest)
        }
    }

    override fun prepare(mediaSource: MediaSource) {
        player.prepare(mediaSource, true, true)
    }

    override fun release() {
        setPlayWhenReady(false)
        player.release()
    }

    interface NoisyCallback {
        fun onBecomingNoisy()
    }
}
