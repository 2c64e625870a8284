package app.home.ui;

import android.content.Context;

import app.client.core.Navigator;
import app.main.SingleEvent;

import o0.o.d0;

public final class ItemNavigationObserver<T> implements d0 {
    public final MultiContentFragment fragment;

    @Override
    public void a(Object o) {
        // The cast is unchecked, so a value that is not a SingleEvent throws ClassCastException
        // here.
        SingleEvent singleEvent = (SingleEvent) o;
        Context context = this.fragment.getContext();
        Navigator.navigate(context, singleEvent);
    }

    public ItemNavigationObserver(MultiContentFragment multiContentFragment) {
        this.fragment = multiContentFragment;
    }
}
