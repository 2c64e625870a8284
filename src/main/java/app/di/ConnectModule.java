/*
 * Holds the Koin module that ConnectModuleDefinition fills with definitions.
 */
package app.di;

import org.koin.core.module.Module;

public final class ConnectModule {
    public static final Module module = w.a.a.a.w0.m.g1.a.V0(false, false, ConnectModuleDefinition.INSTANCE, 3);
}
