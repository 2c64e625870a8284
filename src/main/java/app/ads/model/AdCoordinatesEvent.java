/*
 * AdsEvent holding an x and y offset, stored unchanged as the final coordX and coordY.
 */
package app.ads.model;

public class AdCoordinatesEvent implements AdsEvent {

    public final double coordX;
    public final double coordY;

    public AdCoordinatesEvent(double offsetX, double offsetY) {
        this.coordX = offsetX;
        this.coordY = offsetY;
    }
}
