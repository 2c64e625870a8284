/*
 * Click handler for the profile-connect button in ConnectionFragment. It disables the button and
 * asks the fragment's AuthService for a login intent built with the fragment's query parameters.
 * It then starts that intent for a result with request code 100.
 */
package app.tele.connection;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.sydarix.qub.tele.connection.ConnectionFragment;

import app.auth.AuthService;

import kotlin.jvm.internal.Intrinsics;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class ProfileConnectClickListener implements View.OnClickListener {
    public final ConnectionFragment fragment;

    public ProfileConnectClickListener(ConnectionFragment connectionFragment) {
        this.fragment = connectionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Button profileConnectButton = (Button) this.fragment.requireView().findViewById(R.id.profileConnectButton);
        Intrinsics.checkNotNullExpressionValue(profileConnectButton, "profileConnectButton");
        // The button is disabled before anything else so repeated taps cannot launch a second
        // login; this listener never re-enables it.
        profileConnectButton.setEnabled(false);
        ConnectionFragment connectionFragment = this.fragment;
        Context context = connectionFragment.getContext();
        Intent intent = null;
        // When the fragment is not attached, getContext returns null, so no intent is built and
        // nothing is started.
        if (context != null) {
            AuthService authService = (AuthService) connectionFragment.authServiceLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            intent = authService.buildLoginIntent(context, connectionFragment.buildQueryParams());
        }
        if (intent != null) {
            // The fragment's result handling has to match request code 100, the same code
            // RegisterClickListener uses.
            this.fragment.startActivityForResult(intent, 100);
        }
    }
}
