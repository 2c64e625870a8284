package app.profile.login;

import androidx.lifecycle.Observer;

/**
 * Reacts to login status changes for the profile fragment.
 */
public final class LoginStatusObserver implements Observer {
    public final BaseConnectionFragment owner;

    public LoginStatusObserver(BaseConnectionFragment fragment) {
        this.owner = fragment;
    }

    // Any login status change refreshes the profile screen.
    @Override
    public void onChanged(Object status) {
        this.owner.updateLoginState();
    }
}
