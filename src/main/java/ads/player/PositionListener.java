/*
 * Callback that receives an x and y pair; PlaylistItemListener registers providers that implement
 * it.
 */
package ads.player;

public interface PositionListener {
    void onPosition(int x, int y);
}
