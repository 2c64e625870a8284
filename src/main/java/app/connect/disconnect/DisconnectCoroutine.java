package app.connect.disconnect;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import l0.a.l0_2;

import w.q;
import w.t.d;
import w.t.j.a.i;
import w.w.b.p;

/**
 * Коррутина отключения от сессии
 */
@w.t.j.a.e(c = "com.sydarix.qub.connect.presentation.DisconnectViewModel$disconnect$1", f = "DisconnectViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisconnectCoroutine extends i implements p {
    public l0_2 scope;
    public final DisconnectViewModel this$0;

    // Each start builds a fresh instance bound to the same view model, and the scope is stored on
    // that new instance.
    public DisconnectCoroutine(DisconnectViewModel disconnectViewModel, d dVar) {
        super(2, dVar);
        this.this$0 = disconnectViewModel;
    }

    @Override
    public final d<q> create(Object obj, d<?> dVar) {
        w.w.c.i.f(dVar, "completion");
        DisconnectCoroutine disconnectCoroutine = new DisconnectCoroutine(this.this$0, dVar);
        disconnectCoroutine.scope = (l0_2) obj;
        return (d<q>) (d) disconnectCoroutine;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((DisconnectCoroutine) (d) create(obj, (d) obj2)).invokeSuspend(q.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        n.c.q.a.R2(obj);
        // Any Exception from disconnect is logged and swallowed, so the coroutine still completes
        // normally with q.a.
        try {
            this.this$0.authenticationService.disconnect();
        } catch (Exception e) {
            this.this$0.loggerService.e(e, "disconnect: ");
        } finally {
            // Runs after success, after a caught exception, and when a non-Exception throwable
            // escapes.
            this.this$0.connected.l(Boolean.TRUE);
        }
        return q.a;
    }
}
