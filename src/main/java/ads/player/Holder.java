/*
 * Empty final class with no fields or methods, so it carries no state.
 */
package ads.player;

public final class Holder {
}
