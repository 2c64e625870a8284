/*
 * Kotlin one-argument function that ContentListAdapter registers with addLoadStateListener. Each
 * CombinedLoadStates it receives is passed unchanged to the adapter's loadStateListener, and Unit
 * is returned as the Function1 contract expects.
 */
package app.content.list;

import app.page.paging.PageNavigationListener;

import androidx.paging.CombinedLoadStates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadStateForwarder extends Lambda implements Function1 {
    public final ContentListAdapter adapter;

    @Override
    public Object invoke(Object p1) {
        CombinedLoadStates loadState = (CombinedLoadStates) p1;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        PageNavigationListener pageNavigationListener = adapter.loadStateListener;
        pageNavigationListener.onNavigate(loadState);
        return Unit.INSTANCE;
    }

    public LoadStateForwarder(ContentListAdapter receiver) {
        // The argument 1 gives this function object its arity: it takes exactly one argument.
        super(1);
        this.adapter = receiver;
    }

}
