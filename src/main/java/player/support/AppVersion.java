package player.support;

/**
 * Build code appended to the library version string.
 */
public final class AppVersion {
    public static final Integer code = 118;
}
