/*
 * Holds two fixed arrays of integer attribute ids as public static constants.
 */
package app.main;

public final class ThemeAttributes {
  public static final int[] attrIdsPrimary = {2130968999, 2130969468, 2130969523};
  public static final int[] attrIdsSecondary = {2130969331};
}
