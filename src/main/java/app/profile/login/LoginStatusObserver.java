package app.profile.login;

import androidx.lifecycle.Observer;

/**
 * Reacts to login status changes for the profile fragment.
 */
public final class LoginStatusObserver<T> implements Observer {
    public final ProfileFragment owner;

    public LoginStatusObserver(ProfileFragment fragment) {
        this.owner = fragment;
    }

    // Any login status change refreshes the profile screen.
    @Override
    public void onChanged(Object status) {
        this.owner.updateLoginState();
    }
}
