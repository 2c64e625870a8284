/*
 * Click handler for the profile screen. It sends the profile fragment's navigation controller to
 * the about destination through its navigation action, with an empty argument bundle and no
 * navigation options.
 */
package app.player.queue;

import androidx.navigation.fragment.NavHostFragment;

import android.os.Bundle;
import android.view.View;

import com.sydarix.qub.tele.profile.ProfileFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class ProfileAboutClickListener implements View.OnClickListener {
    public final ProfileFragment this$0;

    public ProfileAboutClickListener(ProfileFragment profileFragment) {
        this.this$0 = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(this.this$0).navigate(R.id.actionNavigationAboutFromProfile, new Bundle(), null);
    }
}
