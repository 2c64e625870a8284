/*
 * Coroutine body that asks every authentication service from the view model to disconnect, one
 * after another, and then completes with Unit. create and invoke each build a fresh instance bound
 * to the same view model and the given completion, and they store the passed scope. invoke then
 * runs the body at once. The body has no suspension point, so it finishes within that one call.
 */
package app.main;

import app.auth.AuthService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import n.c.q.a;

@DebugMetadata(c = "com.sydarix.qub.toolbox.BaseMainActivityViewModel$disconnect$1", f = "BaseMainActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisconnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final BaseMainActivityViewModel viewModel;

  public CoroutineScope scope;

  public DisconnectCoroutine(BaseMainActivityViewModel baseMainActivityViewModel, Continuation dVar) {
    super(2, dVar);
    this.viewModel = baseMainActivityViewModel;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
    Intrinsics.checkNotNullParameter(dVar, "completion");
    DisconnectCoroutine disconnectCoroutine = new DisconnectCoroutine(this.viewModel, dVar);
    disconnectCoroutine.scope = (CoroutineScope) obj;
    return (Continuation<Unit>) (Continuation) disconnectCoroutine;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    a.R2(obj);
    // Services are disconnected in the order the list returns them. A service that throws ends the
    // loop, and the services after it are not disconnected.
    for (AuthService disconnect : this.viewModel.getAuthenticationServices()) {
      disconnect.disconnect();
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Continuation dVar = (Continuation) obj2;
    Intrinsics.checkNotNullParameter(dVar, "completion");
    DisconnectCoroutine disconnectCoroutine = new DisconnectCoroutine(this.viewModel, dVar);
    disconnectCoroutine.scope = (CoroutineScope) obj;
    return disconnectCoroutine.invokeSuspend(Unit.INSTANCE);
  }
}
