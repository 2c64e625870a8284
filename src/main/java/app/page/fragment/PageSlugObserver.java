package app.page.fragment;

import com.sydarix.qub.toolbox.page.PageFragment;

import o0.o.d0;

public final class PageSlugObserver<T> implements d0 {
    public final PageFragment fragment;

    @Override
    public final void a(Object obj) {
        // The alias is assigned before configureToolbar runs, so the toolbar is rebuilt with the
        // new value; a non-String value throws ClassCastException.
        PageFragment pageFragment = this.fragment;
        pageFragment.parentAlias = (String) obj;
        pageFragment.configureToolbar();
    }

    public PageSlugObserver(PageFragment fragment) {
        this.fragment = fragment;
    }
}
