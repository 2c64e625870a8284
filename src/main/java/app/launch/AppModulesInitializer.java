/*
 * Koin start-up block run against a KoinApplication. It registers the application object as single
 * Context and Application definitions in the root scope, then loads seven app modules. When the
 * Koin logger is at INFO, it also logs the context declaration, the load time and the total
 * definition count; otherwise it loads the modules without measuring.
 */
package app.launch;

import android.app.Application;
import android.content.Context;

import com.sydarix.qub.tele.QubTeleApplication;

import app.di.ConnectModule;
import app.di.definitions.AppModules;
import app.di.modules.ModuleDefinitions;
import app.socket.di.SocketModule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.koin.core.definition.Kind;
import org.koin.core.logger.Level;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import kotlin.jvm.functions.Function2;
import org.koin.core.KoinApplication;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.logger.Logger;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.core.scope.ScopeDefinition;

public final class AppModulesInitializer extends Lambda<Unit> implements Function1<KoinApplication, Unit> {
    /**
     * Kept so that both root-scope definitions return this same application object.
     */
    public final QubTeleApplication application;

    public AppModulesInitializer(QubTeleApplication qubTeleApplication) {
        super(1);
        this.application = qubTeleApplication;
    }

    @Override
    public Unit invoke(KoinApplication startKoin) {
        Intrinsics.checkNotNullParameter(startKoin, "$receiver");
        QubTeleApplication teleApp = this.application;
        Intrinsics.checkNotNullParameter(startKoin, "$this$androidContext");
        Intrinsics.checkNotNullParameter(teleApp, "androidContext");
        KoinApplication.Companion androidContext = KoinApplication.Companion;
        Logger logger = startKoin.getKoin().getLogger();
        Level level = Level.INFO;
        if (logger.isAt(level)) {
            logger.info("[init] declare Android Context");
        }
        // Register the application as both the Context and the Application singleton
        ScopeRegistry scopeRegistry = startKoin.getKoin().getScopeRegistry();
        // The factory ignores its scope and parameters and returns the held application. Declared
        // as Kind.Single under the root scope qualifier, Context lookups served by this definition
        // yield the application.
        Function2<Scope, DefinitionParameters, Context> contextFactory = (scope, parameters) -> teleApp;
        Kind kind = Kind.Single;
        BeanDefinition contextBuilder = new BeanDefinition<>(ScopeDefinition.Companion.getROOT_SCOPE_QUALIFIER(), Reflection.getOrCreateKotlinClass(Context.class), null, contextFactory, kind, new ArrayList<>(), new Options(), new Properties());
        scopeRegistry.declareDefinition(contextBuilder);
        ScopeRegistry applicationScopeRegistry = startKoin.getKoin().getScopeRegistry();
        // A second, separate definition binds the same object as Application, so code asking for
        // either type receives the same instance.
        Function2<Scope, DefinitionParameters, Application> applicationFactory = (scope, parameters) -> teleApp;
        BeanDefinition applicationBuilder = new BeanDefinition<>(ScopeDefinition.Companion.getROOT_SCOPE_QUALIFIER(), Reflection.getOrCreateKotlinClass(Application.class), null, applicationFactory, kind, new ArrayList<>(), new Options(), new Properties());
        applicationScopeRegistry.declareDefinition(applicationBuilder);
        // Two different classes are both named AppModule, which is why they are referenced by
        // fully qualified name. The array order is the order in which the list is handed to
        // loadModules.
        Module[] koinModuleArr = {app.di2.AppModule.appModule, app.di.definitions.AppModule.appModule, AppModules.module, ConnectModule.module, ModuleDefinitions.module, SocketModule.socketModule, app.di.modules2.AppModules.module};
        List modules = CollectionsKt.listOf(koinModuleArr);
        Intrinsics.checkNotNullParameter(modules, "modules");
        // With INFO logging, time the module loading and report the number of definitions
        if (logger.isAt(level)) {
            // Here module loading is wrapped in a lambda given to this call, and the double it
            // returns is the value the second log line reports as milliseconds.
            double time = w.a.a.a.w0.m.g1.a.U0(() -> {
                startKoin.getKoin().loadModules(modules, false);
                return Unit.INSTANCE;
            });
            // This reads the scope definitions after loading has finished, so the modules'
            // definitions are already in the counts.
            Iterable definitionValues = startKoin.getKoin().getScopeRegistry().getScopeDefinitions().values();
            Intrinsics.checkNotNullExpressionValue(definitionValues, "definitions.values");
            // Holds one Integer per scope definition, each the size of its definition set. The int
            // argument only sets the list's initial capacity.
            ArrayList definitionSizes = new ArrayList(n.c.q.a.C(definitionValues, 10));
            Iterator it = definitionValues.iterator();
            while (it.hasNext()) {
                definitionSizes.add(Integer.valueOf(((ScopeDefinition) it.next()).getDefinitions().size()));
            }
            // The sum starts at zero, so an empty registry would log a total of 0.
            int sum = 0;
            Intrinsics.checkParameterIsNotNull(definitionSizes, "$this$sum");
            Iterator it2 = definitionSizes.iterator();
            while (it2.hasNext()) {
                sum += ((Number) it2.next()).intValue();
            }
            // The total sums the definitions of every scope definition, the root one included.
            // For example, per-scope sizes 5, 3 and 4 log "total 12".
            logger.info("total " + sum + " registered definitions");
            logger.info("load modules in " + time + " ms");
        } else {
            // Without INFO logging, the same modules load with the same flag, just unmeasured and
            // without the count.
            startKoin.getKoin().loadModules(modules, false);
        }
        return Unit.INSTANCE;
    }
}
