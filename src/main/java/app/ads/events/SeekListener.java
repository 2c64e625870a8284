/*
 * Declares a callback that receives a float volume through onVolume.
 */
package app.ads.events;

public interface SeekListener extends EventListener2 {
	public void onVolume(float volume);
}
