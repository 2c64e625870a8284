package app.player.qobuz

import com.sydarix.qub.common.media.dto.AudioTrackDto

import kotlinx.coroutines.CoroutineScope

// Builds the coroutine that reports the track and its playback position, in whole seconds.
fun ReportSender.sendReportBlock(
    track: AudioTrackDto,
    playbackPosition: Long,
    sent: Boolean
): suspend CoroutineScope.() -> Unit = {
    reportApi.login(track.idQobuz, playbackPosition / 1000L, sent)
}
