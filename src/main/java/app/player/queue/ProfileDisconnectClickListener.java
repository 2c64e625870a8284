/*
 * Click handler on the profile screen. It first asks the profile view model to disconnect
 * services, then launches the disconnect activity for a result under request code 123. The result
 * comes back to the fragment's onActivityResult.
 */
package app.player.queue;

import android.content.Intent;
import android.view.View;

import com.sydarix.qub.connect.presentation.DisconnectActivity;
import com.sydarix.qub.tele.profile.ProfileFragment;

public final class ProfileDisconnectClickListener implements View.OnClickListener {
    public final ProfileFragment this$0;

    public ProfileDisconnectClickListener(ProfileFragment profileFragment) {
        this.this$0 = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment fragment = this.this$0;
        int requestCode = ProfileFragment.DEFAULT_INDEX;
        fragment.getViewModel().disconnectServices();
        fragment.startActivityForResult(new Intent(fragment.getContext(), DisconnectActivity.class), 123);
    }
}
