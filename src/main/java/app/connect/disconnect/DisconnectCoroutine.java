/*
 * Suspend lambda that disconnects the authentication service of the view model it holds and then
 * posts TRUE to that view model's connected value. create builds a fresh instance bound to the
 * given continuation and stores the scope argument; invoke calls create and then runs
 * invokeSuspend with Unit. The body never suspends, so it finishes within a single invokeSuspend
 * call.
 */
package app.connect.disconnect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Коррутина отключения от сессии
 */
@DebugMetadata(c = "com.sydarix.qub.connect.presentation.DisconnectViewModel$disconnect$1", f = "DisconnectViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisconnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    // The view model that supplies the authentication service, logger and connected value used by
    // invokeSuspend.
    public final AuthenticationViewModel this$0;

    public DisconnectCoroutine(AuthenticationViewModel disconnectViewModel, Continuation dVar) {
        super(2, dVar);
        this.this$0 = disconnectViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        Intrinsics.checkNotNullParameter(dVar, "completion");
        DisconnectCoroutine disconnectCoroutine = new DisconnectCoroutine(this.this$0, dVar);
        disconnectCoroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) disconnectCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DisconnectCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        n.c.q.a.R2(obj);
        // Any Exception from disconnect is logged and swallowed, so the coroutine still completes
        // normally with Unit.
        try {
            this.this$0.getAuthenticationService().disconnect();
        } catch (Exception e) {
            this.this$0.getLoggerService().logExceptionMessage(e, "disconnect: ");
        } finally {
            // Posted in finally, so the value is set to TRUE after every attempt: when disconnect
            // succeeds, when its Exception is logged, or when another Throwable propagates.
            this.this$0.getConnected().postValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
