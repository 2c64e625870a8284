/*
 * LiveData observer that hands each SingleEvent, with the fragment's context, to showErrorToast.
 * getContext returns null while the fragment is detached, and that null is passed on unchanged.
 */
package app.home.ui;

import android.content.Context;

import app.mapper.ContentMappersKt;
import app.main.SingleEvent;

import androidx.lifecycle.Observer;

public final class ItemNavigationObserver<T> implements Observer<T> {
    public final MultiContentFragment fragment;

    @Override
    public void onChanged(Object o) {
        SingleEvent singleEvent = (SingleEvent) o;
        Context context = this.fragment.getContext();
        ContentMappersKt.showErrorToast(context, singleEvent);
    }

    public ItemNavigationObserver(MultiContentFragment multiContentFragment) {
        this.fragment = multiContentFragment;
    }
}
