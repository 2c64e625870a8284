/*
 * Click handler for the profile connect button: it disables the button and launches the login
 * activity with extra query parameters, with the result returned under request code 100.
 */
package app.profile.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import app.main.UiExtensionsKt;

import kotlin.Pair;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.collections.MapsKt;

public final class ConnectButtonClickListener implements View.OnClickListener {
    public final BaseConnectionFragment owner;

    public ConnectButtonClickListener(BaseConnectionFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        Button button = (Button) this.owner.requireView().findViewById(R.id.profileConnectButton);
        // The button is disabled before the intent is built, so repeated taps cannot start a
        // second login. If the context is null, the button stays disabled and nothing starts.
        button.setEnabled(false);
        BaseConnectionFragment fragment = this.owner;
        Context context = fragment.getContext();
        // The parameter map holds the config's native webview query key mapped to "true", and
        // tracking_object mapped to the JSON of the view model's tracking object.
        Intent intent = context != null ? fragment.getQubAuthService().buildLoginIntent(context, MapsKt.hashMapOf(new Pair<>(fragment.getAppConfig().getConnect().nativeWebviewQueryParam, String.valueOf(true)), new Pair<>("tracking_object", UiExtensionsKt.toJson2(fragment.getViewModel().createTrackingObject())))) : null;
        if (intent != null) {
            this.owner.startActivityForResult(intent, 100);
        }
    }
}
