package app.di.definitions;

import org.koin.core.module.Module;

// Module built from the definitions declared in ModuleConfig
public final class AppModules {
    /**
     * Because the field is static final, the module is built once, when AppModules is first
     * initialized.
     */
    public static final Module module = w.a.a.a.w0.m.g1.a.V0(false, false, ModuleConfig.INSTANCE, 3);
}
