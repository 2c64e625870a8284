/*
 * Implements PreferencesStore over one Android SharedPreferences instance. Each put opens an
 * editor and commits with apply, which updates the in-memory values at once and writes to disk in
 * the background, so a get right after a put sees the new value. Getters return the caller's
 * default when the key is absent.
 */
package app.preferences2;

import android.content.SharedPreferences;

import java.util.Set;

import app.preferences.PreferencesStore;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesStore implements PreferencesStore {

    public final SharedPreferences sharedPreferences;

    public SharedPreferencesStore(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    // Removes the key and reports whether it is gone.
    @Override
    public boolean remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.sharedPreferences.edit().remove(key).apply();
        // Because apply updates memory before returning, contains already reflects the removal;
        // the result is also true when the key never existed.
        return !this.sharedPreferences.contains(key);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.sharedPreferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Like the other getters, this throws ClassCastException if the key holds a value of
        // another type.
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    @Override
    public void putInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.sharedPreferences.edit().putInt(key, value).apply();
    }

    @Override
    public Integer getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Boxed from the primitive, so the result is never null; an absent key gives defaultValue.
        return Integer.valueOf(sharedPreferences.getInt(key, defaultValue));
    }

    @Override
    public void putLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.sharedPreferences.edit().putLong(key, value).apply();
    }

    @Override
    public Long getLong(String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Long.valueOf(sharedPreferences.getLong(key, defaultValue));
    }

    @Override
    public void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Null values are rejected here; to clear a key, use remove.
        Intrinsics.checkNotNullParameter(value, "value");
        this.sharedPreferences.edit().putString(key, value).apply();
    }

    @Override
    public String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return sharedPreferences.getString(key, defaultValue);
    }

    @Override
    public void putStringSet(String key, Set<String> set) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(set, "value");
        this.sharedPreferences.edit().putStringSet(key, set).apply();
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> set) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The returned set must not be modified; change a copy and store it with putStringSet.
        return sharedPreferences.getStringSet(key, set);
    }
}
