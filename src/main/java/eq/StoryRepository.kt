package eq

import app.player.brightcove.PlaybackViewModel

/**
 * The player that the story and radio screens of another version hand their tracks to: the
 * app's shared playback view model.
 */
class StoryRepository(val playbackViewModel: PlaybackViewModel)
