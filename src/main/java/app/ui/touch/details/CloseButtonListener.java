/*
 * On click, gets the owning binder's fragment's activity and calls onBackPressed on it, doing
 * nothing when the fragment has no activity.
 */
package app.ui.touch.details;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class CloseButtonListener implements View.OnClickListener {
    public final CloseButtonBinder owner;

    public CloseButtonListener(CloseButtonBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.owner.fragment.getActivity();
        if (activity != null)
            activity.onBackPressed();
    }
}
