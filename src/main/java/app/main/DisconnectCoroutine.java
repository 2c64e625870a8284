package app.main;

import app.auth.AuthService;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import n.c.q.a;

import w.t.d;

/**
 * Coroutine body for disconnect. It calls disconnect on every authentication service in list order
 * and never suspends.
 */
@w.t.j.a.e(c = "com.sydarix.qub.toolbox.BaseMainActivityViewModel$disconnect$1", f = "BaseMainActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisconnectCoroutine extends w.t.j.a.i implements w.w.b.p {
  public final BaseMainActivityViewModel viewModel;

  public l0.a.l0_2 scope;

  public DisconnectCoroutine(BaseMainActivityViewModel baseMainActivityViewModel, d dVar) {
    super(2, dVar);
    this.viewModel = baseMainActivityViewModel;
  }

  public final d<w.q> create(Object obj, d<?> dVar) {
    w.w.c.i.f(dVar, "completion");
    DisconnectCoroutine disconnectCoroutine = new DisconnectCoroutine(this.viewModel, dVar);
    disconnectCoroutine.scope = (l0.a.l0_2) obj;
    return (d<w.q>) (d) disconnectCoroutine;
  }

  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    a.R2(obj);
    // An exception from one service ends the loop, and later services are then not disconnected.
    for (AuthService disconnect : this.viewModel.authenticationServices) {
      disconnect.disconnect();
    }
    return w.q.a;
  }

  // Builds a fresh instance for each call and runs its body at once.
  public final Object p(Object obj, Object obj2) {
    d dVar = (d) obj2;
    w.w.c.i.f(dVar, "completion");
    DisconnectCoroutine disconnectCoroutine = new DisconnectCoroutine(this.viewModel, dVar);
    disconnectCoroutine.scope = (l0.a.l0_2) obj;
    return disconnectCoroutine.invokeSuspend(w.q.a);
  }
}
