package app.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * An observer that removes itself as soon as it is triggered once
 */
public final class OnceObserver implements Observer {

    public final LiveData liveData;

    public final Observer observer;

    public OnceObserver(LiveData liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
        // The wrapped observer gets the value before liveData.removeObserver(this) runs, so keep
        // this order.
        observer.onChanged(value);
        liveData.removeObserver(this);
    }
}
