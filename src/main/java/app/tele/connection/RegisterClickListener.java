/*
 * Click handler that starts ConnectActivity in registration mode from ConnectionFragment, for a
 * result with request code 100. It passes a bundle with IS_REGISTER set to true and the fragment's
 * query parameters under ADDITIONAL_PARAMS.
 */
package app.tele.connection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sydarix.qub.connect.presentation.ConnectActivity;
import com.sydarix.qub.tele.connection.ConnectionFragment;

public final class RegisterClickListener implements View.OnClickListener {
    public final ConnectionFragment fragment;

    public RegisterClickListener(ConnectionFragment connectionFragment) {
        this.fragment = connectionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.fragment.getContext();
        // When the fragment has no context, the click does nothing and no activity is started.
        if (context != null) {
            Bundle args = new Bundle();
            args.putBoolean("IS_REGISTER", true);
            ConnectionFragment connectionFragment = this.fragment;
            args.putSerializable("ADDITIONAL_PARAMS", connectionFragment.buildQueryParams());
            this.fragment.startActivityForResult(new Intent().putExtras(args).setClass(context, ConnectActivity.class), 100);
        }
    }
}
