package app.preferences;

import java.util.Set;

/**
 * Key-value settings; ReconnectDelayCheck writes and reads LAST_CONNECTION_DATE here as epoch
 * milliseconds, so both calls must use that exact key.
 */
public interface PreferencesStore {
    void putBoolean2(String key, boolean value);

    void putString2(String key, String value);

    void putStringSet2(String key, Set<String> value);

    void putInt2(String key, int value);

    String getString(String key, String defaultValue);

    void putLong2(String key, long value);

    Set<String> getStringSet(String key, Set<String> defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    Long getLong(String key, long defaultValue);

    Integer getInt(String key, int defaultValue);

    boolean contains(String key);
}
