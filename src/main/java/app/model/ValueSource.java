package app.model;

/**
 * Source of a single string value.
 */
public interface ValueSource {
    /**
     * Returns null when there is no value, so every caller must check for null.
     */
    String getValue();
}
