package app.videoplayer.playback

import app.player.ui.VideoPlayerFragment

/**
 * The on-demand (VOD) player that DefaultFragmentFactory gives VideoPlayerType.VOD. It plays in the
 * same JW player as the live stream: the parent's PlayerControls.params name the video, the
 * Brightcove catalogue gives its sources, and a video with a duration plays its MP4 source.
 */
class PlaybackFragment : VideoPlayerFragment()
