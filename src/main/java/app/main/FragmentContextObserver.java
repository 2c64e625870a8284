/*
 * Shows an error toast for each SingleEvent it observes, using the fragment's Context read at
 * delivery time rather than stored. A value of any other type fails the cast with a
 * ClassCastException.
 */
package app.main;

import androidx.lifecycle.Observer;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.mapper.ContentMappersKt;

public final class FragmentContextObserver<T> implements Observer {

    public final Fragment fragment;

    public FragmentContextObserver(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        SingleEvent event = (SingleEvent) o;
        Context context = this.fragment.getContext();
        ContentMappersKt.showErrorToast(context, event);
    }
}
