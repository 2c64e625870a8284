package app.main;

import androidx.lifecycle.LiveData;

/**
 * An observer that removes itself as soon as it is triggered once
 */
public final class OnceObserver implements o0.o.d0 {

    public final LiveData liveData;

    public final o0.o.d0 observer;

    public OnceObserver(LiveData liveData, o0.o.d0 observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public void a(Object value) {
        // The wrapped observer gets the value before liveData.j(this) runs, so keep this order.
        observer.a(value);
        liveData.j(this);
    }
}
