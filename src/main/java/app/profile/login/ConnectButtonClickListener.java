package app.profile.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import app.client.core.domain.account.login.LoginIntentProvider;
import app.client.core.ui.ModelExtensions;

import kotlin.Pair;

import tv.accedo.ott.flow.tva.quebecor.R;

import w.s.k;

/**
 * Starts the login flow from the profile screen's connect button.
 */
public final class ConnectButtonClickListener implements View.OnClickListener {
    public final ProfileFragment owner;

    public ConnectButtonClickListener(ProfileFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        Button button = (Button) this.owner.findCachedViewById(R.id.profileConnectButton);
        // Disabled first so repeated taps cannot start the flow twice; it stays disabled if no
        // intent is built.
        button.setEnabled(false);
        ProfileFragment fragment = this.owner;
        Context context = fragment.getContext();
        // Null when the fragment has no context, and then nothing is launched. The connect flag
        // goes as the string "true".
        Intent intent = context != null ? ((LoginIntentProvider) fragment.loginIntentProvider.getValue()).createLoginIntent(context, k.v(new Pair<>(fragment.getAppConfig().getLoginSettings().connectFlagKey, String.valueOf(true)), new Pair<>("tracking_object", ModelExtensions.toTrackingJson(fragment.getAnalytics().getTrackingObject())))) : null;
        if (intent != null) {
            // The result returns to the fragment with request code 100, which its result handling
            // must match.
            this.owner.startActivityForResult(intent, 100);
        }
    }
}
