// Merged static holder of the decompiled code (R8 put kotlinx.coroutines, Koin and threetenbp statics here), written from its callers.
package w.a.a.a.w0.m.g1;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastChannelKt;

import lombok.SneakyThrows;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.Koin;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.time.MeasureKt;
import org.threeten.bp.jdk8.Jdk8Methods;

/**
 * Static entry points for kotlinx.coroutines, Koin and threetenbp calls: each method passes its
 * arguments to one library function and returns what that function returns, and the class keeps no
 * state of its own. Q0, h1 and V0 take an int mask in which a set bit replaces the matching
 * argument with its default before the call, so callers can pass any value in that slot. The
 * trailing Object parameter of Q0 and h1 is never read.
 */
public final class a {
    /** CoroutineScope.launch(context, start, block); mask bits 1 and 2 take the default context and start. */
    public static Job Q0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object unused) {
        // With bit 1 set, the passed context is dropped, and the coroutine runs in the scope's own
        // context, since EmptyCoroutineContext adds nothing to it.
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // With bit 2 set, the coroutine is scheduled at once; for example, mask 3 replaces both
        // the context and the start.
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        // The Job comes back at once while the block runs later, and cancelling the scope also
        // cancels this coroutine.
        return BuildersKt.launch(scope, context, start, block);
    }

    /** CoroutineScope(context) */
    public static CoroutineScope e(CoroutineContext context) {
        // If the context holds no Job, CoroutineScope adds one, so the whole scope can be
        // cancelled.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** runBlocking(context, block); mask bit 1 takes the default context. */
    @SneakyThrows(InterruptedException.class)
    public static Object h1(CoroutineContext context, Function2 block, int mask, Object unused) {
        // With bit 1 set, the block runs on an event loop on the calling thread.
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // Blocks the calling thread until the block and its children finish, then returns the
        // block's result or rethrows its exception; SneakyThrows lets InterruptedException escape
        // with no throws clause.
        return BuildersKt.runBlocking(context, block);
    }

    /** BroadcastChannel(capacity) */
    public static <E> BroadcastChannel<E> b(int capacity) {
        return BroadcastChannelKt.BroadcastChannel(capacity);
    }

    /** Koin module(createdAtStart, override, moduleDeclaration); mask bits 1 and 2 take false. */
    public static Module V0(boolean createdAtStart, boolean override, Function1<? super Module, Unit> moduleDeclaration, int mask) {
        // A set bit forces its flag to false whatever was passed: mask 1 with createdAtStart true
        // still gives false, while mask 0 passes both flags through.
        return org.koin.dsl.ModuleKt.module((mask & 1) == 0 && createdAtStart, (mask & 2) == 0 && override, moduleDeclaration);
    }

    /** Koin measureDuration(code), in milliseconds. */
    public static double U0(Function0<Unit> code) {
        // Runs code once on the calling thread and returns how long it took.
        return MeasureKt.measureDuration(code);
    }

    /** ComponentCallbacks.getKoin() */
    public static Koin t0(ComponentCallbacks callbacks) {
        // Koin must already be started before this is called.
        return ComponentCallbackExtKt.getKoin(callbacks);
    }

    /** Scope.androidApplication() */
    public static Application o(Scope scope) {
        // Fails when Koin was started without an Android context.
        return ModuleExtKt.androidApplication(scope);
    }

    /** Scope.androidContext() */
    public static Context p(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    /** LifecycleOwner.getViewModel(clazz, qualifier, parameters), kept in the owner's ViewModelStore. */
    public static <T extends ViewModel> T y0(LifecycleOwner owner, KClass<T> clazz, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        // The cast means owner must also be a ViewModelStoreOwner, such as an activity or
        // fragment, or a ClassCastException follows; a repeated request for the same class and
        // qualifier returns the instance kept in the store.
        return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) owner, qualifier, null, clazz, parameters);
    }

    /** BeanDefinition.setIsViewModel() (koin-androidx-viewmodel) */
    public static void s1(BeanDefinition<?> definition) {
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition);
    }

    /** BeanDefinition.setIsViewModel() (koin-android-viewmodel) */
    public static void t1(BeanDefinition<?> definition) {
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition);
    }

    /** threetenbp Jdk8Methods.requireNonNull(value, parameterName) */
    public static <T> T f1(T value, String parameterName) {
        // Returns value unchanged when it is non-null; a null throws NullPointerException with a
        // message naming parameterName.
        return Jdk8Methods.requireNonNull(value, parameterName);
    }
}
