/*
 * Keeps in one static field the Module produced from ModuleDeclaration.INSTANCE.
 */
package app.di.modules;

import org.koin.core.module.Module;

public final class ModuleDefinitions {
    public static final Module module = w.a.a.a.w0.m.g1.a.V0(false, false, ModuleDeclaration.INSTANCE, 3);
}
