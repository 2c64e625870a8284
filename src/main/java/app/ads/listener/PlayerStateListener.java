package app.ads.listener;

/**
 * Listener for the player state.
 */
public interface PlayerStateListener {

	/**
	 * State and playback positions are ints, while loaded is a float.
	 */
	void onProgress(int state, int position, int duration, float loaded);

	/**
	 * Called if the player encounters an error.
	 *
	 * @param e The error that occurred.
	 */
	void onError(Exception e);

	/**
	 * @param playWhenReady the Play boolean value
	 * @param playbackState the PlaybackState value
	 */
	void onStateChanged(boolean playWhenReady, int playbackState);

	/**
	 * Takes no arguments, so the state at completion is not passed here.
	 */
	void onComplete();

}
