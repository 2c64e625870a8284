/*
 * On each change, stores the String value as the page fragment's parent alias and then rebuilds
 * the toolbar, in that order so the toolbar is built with the new alias.
 */
package app.page.fragment;

import com.sydarix.qub.toolbox.page.PageFragment;

import androidx.lifecycle.Observer;

public final class PageSlugObserver<T> implements Observer<T> {
    public final PageFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        PageFragment pageFragment = this.fragment;
        pageFragment.setParentAlias((String) obj);
        pageFragment.configureToolbar();
    }

    public PageSlugObserver(PageFragment fragment) {
        this.fragment = fragment;
    }
}
