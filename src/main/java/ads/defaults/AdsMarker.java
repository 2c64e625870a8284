/*
 * Declares an empty public class with no members or behavior.
 */
package ads.defaults;

public class AdsMarker {
}
