/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package ads.player;

public final class Placeholder {
}
