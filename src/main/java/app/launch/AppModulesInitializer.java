package app.launch;

import android.app.Application;
import android.content.Context;

import com.sydarix.qub.tele.QubTeleApplication;

import app.di.ConnectModule;
import app.core.common.definitions.di.AppModules;
import app.di.modules.ModuleDefinitions;
import app.socket.di.SocketModule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.koin.core.definition.Kind;
import org.koin.core.logger.Level;

/**
 * Koin start-up block. It declares the application as the Android context, then loads the app
 * modules, timing the load when INFO logging is enabled.
 */
public final class AppModulesInitializer extends w.w.c.j implements w.w.b.l {
    public final QubTeleApplication application;

    public AppModulesInitializer(QubTeleApplication qubTeleApplication) {
        super(1);
        this.application = qubTeleApplication;
    }

    @Override
    public Object invoke(Object obj) {
        v0.b.c.d startKoin = (v0.b.c.d) obj;
        w.w.c.i.f(startKoin, "$receiver");
        QubTeleApplication teleApp = this.application;
        w.w.c.i.f(startKoin, "$this$androidContext");
        w.w.c.i.f(teleApp, "androidContext");
        v0.b.c.d androidContext = v0.b.c.d.c;
        v0.b.c.j.b logger = v0.b.c.d.b;
        Level level = Level.INFO;
        if (logger.c(level)) {
            logger.b("[init] declare Android Context");
        }
        // Register the application as both the Context and the Application singleton
        v0.b.c.n.a scopeRegistry = startKoin.a.b.a_4;
        // Both bindings are declared before the module list loads, so definitions that take
        // Context by type, as ContextHolderDefinition does, find a binding.
        v0.b.a.b.a.a contextFactory = new v0.b.a.b.a.a(teleApp);
        Kind kind = Kind.Single;
        v0.b.c.g.a contextBuilder = new v0.b.c.g.a<>(null, null, w.w.c.x.a(Context.class));
        contextBuilder.b(contextFactory);
        contextBuilder.c(kind);
        scopeRegistry.a(contextBuilder);
        v0.b.c.n.a applicationScopeRegistry = startKoin.a.b.a_4;
        v0.b.a.b.a.b applicationFactory = new v0.b.a.b.a.b(teleApp);
        v0.b.c.g.a applicationBuilder = new v0.b.c.g.a<>(null, null, w.w.c.x.a(Application.class));
        applicationBuilder.b(applicationFactory);
        applicationBuilder.c(kind);
        applicationScopeRegistry.a(applicationBuilder);
        // Only modules listed here are loaded, and their definitions are resolvable only because
        // they appear in this array.
        v0.b.c.k.a[] koinModuleArr = {app.core.common.launch.di.AppModule.appModule, app.core.common.definitions.di.AppModule.appModule, AppModules.module, ConnectModule.module, ModuleDefinitions.module, SocketModule.socketModule, app.core.shared.di.AppModules.module};
        List modules = w.s.k.D(koinModuleArr);
        w.w.c.i.f(modules, "modules");
        // With INFO logging, time the module loading and report the number of definitions
        if (logger.c(level)) {
            // Both branches must receive the modules. This one passes them to the timed block and
            // the else branch loads them directly, so a change to the list must reach both.
            double time = w.a.a.a.w0.m.g1.a.U0(new v0.b.c.c(startKoin, modules));
            int num = startKoin.a.b.a_4.a_4.size();
            Iterable definitionValues = startKoin.a.a.a.values();
            w.w.c.i.b(definitionValues, "definitions.values");
            ArrayList definitionSizes = new ArrayList(n.c.q.a.C(definitionValues, 10));
            Iterator it = definitionValues.iterator();
            while (it.hasNext()) {
                definitionSizes.add(Integer.valueOf(((v0.b.c.o.b) it.next()).a_4.size()));
            }
            int sum = 0;
            w.w.c.i.e(definitionSizes, "$this$sum");
            Iterator it2 = definitionSizes.iterator();
            while (it2.hasNext()) {
                sum += ((Number) it2.next()).intValue();
            }
            // The total counts the entries directly held in the registry plus each definition
            // entry's own entries. For example, 5 direct entries plus per-entry sizes 3 and 4 logs
            // "total 12".
            logger.b("total " + (num + sum) + " registered definitions");
            logger.b("load modules in " + time + " ms");
        } else {
            startKoin.a(modules);
        }
        return w.q.a;
    }
}
