package app.di.modules2;

import org.koin.core.module.Module;

// Koin module that registers the video player's dependencies.
public final class AppModules {
    /**
     * Built once, when this class loads, from the registrations in AppModuleConfig.
     */
    public static final Module module = w.a.a.a.w0.m.g1.a.V0(false, false, AppModuleConfig.INSTANCE, 3);
}
