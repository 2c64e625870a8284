package app.content.list;

import app.page.paging.PageNavigationListener;

import w.w.b.l;
import w.w.c.i;
import w.w.c.j;
import w.q;

/**
 * Passes each load state it is given on to the adapter's page navigation listener, unchanged.
 */
public final class LoadStateForwarder extends j implements l {
    public final ContentListAdapter adapter;

    @Override
    public Object invoke(Object p1) {
        o0.u.k loadState = (o0.u.k) p1;
        i.f(loadState, "loadState");
        PageNavigationListener pageNavigationListener = adapter.loadStateListener;
        pageNavigationListener.onNavigate(loadState);
        return q.a;
    }

    public LoadStateForwarder(ContentListAdapter receiver) {
        super(1);
        this.adapter = receiver;
    }

}
