/*
 * Runs one fetchOnlineConfiguration call as a suspend lambda: invoke builds a fresh copy through
 * create, then runs that copy's body, which never suspends.
 */
package app.config;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine launched by ReloadConfigClickListener: asks the splash view model to fetch the
 * configuration again.
 */
public final class FetchConfigurationCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final SplashViewModel viewModel;

    public FetchConfigurationCoroutine(SplashViewModel viewModel, Continuation<? super FetchConfigurationCoroutine> completion) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Each launch gets its own instance sharing the view model; the scope argument is stored
        // on the copy, not on this one.
        FetchConfigurationCoroutine coroutine = new FetchConfigurationCoroutine(this.viewModel, (Continuation) completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // The cast through Continuation reaches invokeSuspend on the new copy.
        return ((FetchConfigurationCoroutine) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure; invoke passes Unit, so nothing is
        // thrown on that path.
        ResultKt.throwOnFailure(result);
        this.viewModel.fetchOnlineConfiguration();
        return Unit.INSTANCE;
    }
}
