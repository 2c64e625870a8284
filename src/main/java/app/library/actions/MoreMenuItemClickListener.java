/*
 * Binds one menu action to its row; a tap forwards that action to the adapter's listener.
 */
package app.library.actions;

import android.view.View;

import com.sydarix.qub.toolbox.moreMenu.MoreMenuAction;

public final class MoreMenuItemClickListener implements View.OnClickListener {

    public final MoreMenuAdapter adapter;
    public final MoreMenuAction action;

    public MoreMenuItemClickListener(MoreMenuAdapter adapter, MoreMenuAction action) {
        this.adapter = adapter;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read from the adapter at click time.
        adapter.listener.onMoreMenuActionClick(action);
    }
}
