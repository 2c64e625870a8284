/*
 * Persists the selected Environment under the preference key "ENV" and, as an Observable, tells
 * observers each time it is set. Reads fall back to PROD when nothing is stored.
 */
package app.environment;

import com.sydarix.qub.common.configuration.Environment;

import app.config.dto.EnvironmentStore;
import app.preferences.PreferencesStore;

import java.util.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentManager extends Observable implements EnvironmentStore {

    public final PreferencesStore propertiesService;

    public EnvironmentManager(PreferencesStore propertiesService) {
        Intrinsics.checkNotNullParameter(propertiesService, "propertiesService");
        this.propertiesService = propertiesService;
    }

    @Override
    public Environment getEnvironment() {
        PreferencesStore getProperties = this.propertiesService;
        Environment defaultEnvironment = Environment.PROD;
        String envName = getProperties.getString("ENV", defaultEnvironment.name());
        // The stored value is the constant's name(), so valueOf round-trips it; a name that
        // matches no constant throws IllegalArgumentException.
        return Environment.valueOf((envName == null ? defaultEnvironment.name() : envName));
    }

    @Override
    public void setEnvironment(Environment environment) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        this.propertiesService.putString("ENV", environment.name());
        // Observable notifies only after setChanged, and here it notifies even when the same
        // environment is set again.
        setChanged();
        notifyObservers();
    }
}
