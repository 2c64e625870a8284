/*
 * Key-value persistence for booleans, strings, string sets, ints and longs, where each read takes
 * a default for a missing key.
 */
package app.preferences;

import java.util.Set;

public interface PreferencesStore {
    void putBoolean(String key, boolean value);

    void putString(String key, String value);

    void putStringSet(String key, Set<String> value);

    void putInt(String key, int value);

    String getString(String key, String defaultValue);

    void putLong(String key, long value);

    Set<String> getStringSet(String key, Set<String> defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    /**
     * getLong and getInt return boxed values although the defaults are primitive, so a caller must
     * handle null before unboxing.
     */
    Long getLong(String key, long defaultValue);

    Integer getInt(String key, int defaultValue);

    boolean remove(String key);
}
