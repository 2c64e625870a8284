/*
 * Empty host type that AdProgressPoller and SafeRegionBridge hold and cast to PlayerViewController
 * before use.
 */
package ads.player;

public interface PlayerHost {
}
