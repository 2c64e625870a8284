package app.preferences2;

import android.content.SharedPreferences;

import java.util.Set;

import app.preferences.PreferencesStore;

import w.w.c.i;

/**
 * Every write uses apply(), which updates memory at once and saves to disk in the background, so
 * reads right after a put see the new value.
 */
public final class SharedPreferencesStore implements PreferencesStore {

    public final SharedPreferences sharedPreferences;

    public SharedPreferencesStore(SharedPreferences sharedPreferences) {
        i.f(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    // Removes the key and reports whether it is gone.
    @Override
    public boolean contains(String key) {
        i.f(key, "key");
        this.sharedPreferences.edit().remove(key).apply();
        // apply() has already removed the key from memory, so this sees the removal immediately.
        return !this.sharedPreferences.contains(key);
    }

    @Override
    public void putBoolean2(String key, boolean value) {
        i.f(key, "key");
        this.sharedPreferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        i.f(key, "key");
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    @Override
    public void putInt2(String key, int value) {
        i.f(key, "key");
        this.sharedPreferences.edit().putInt(key, value).apply();
    }

    @Override
    public Integer getInt(String key, int defaultValue) {
        i.f(key, "key");
        // A key stored with another type makes getInt throw ClassCastException instead of
        // returning the default.
        return Integer.valueOf(sharedPreferences.getInt(key, defaultValue));
    }

    @Override
    public void putLong2(String key, long value) {
        i.f(key, "key");
        this.sharedPreferences.edit().putLong(key, value).apply();
    }

    @Override
    public Long getLong(String key, long defaultValue) {
        i.f(key, "key");
        return Long.valueOf(sharedPreferences.getLong(key, defaultValue));
    }

    @Override
    public void putString2(String key, String value) {
        i.f(key, "key");
        i.f(value, "value");
        this.sharedPreferences.edit().putString(key, value).apply();
    }

    @Override
    public String getString(String key, String defaultValue) {
        i.f(key, "key");
        // Returns defaultValue, which may be null, when the key is missing.
        return sharedPreferences.getString(key, defaultValue);
    }

    @Override
    public void putStringSet2(String key, Set<String> set) {
        i.f(key, "key");
        i.f(set, "value");
        this.sharedPreferences.edit().putStringSet(key, set).apply();
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> set) {
        i.f(key, "key");
        // The returned set must not be modified; change a copy and store it with putStringSet2.
        return sharedPreferences.getStringSet(key, set);
    }
}
