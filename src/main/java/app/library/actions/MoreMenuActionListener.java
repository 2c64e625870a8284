/*
 * Callback the more-menu rows invoke with the action the user tapped.
 */
package app.library.actions;

import com.sydarix.qub.toolbox.moreMenu.MoreMenuAction;

public interface MoreMenuActionListener {
    void onMoreMenuActionClick(MoreMenuAction action);
}
