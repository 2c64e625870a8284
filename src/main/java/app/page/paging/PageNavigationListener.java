/*
 * Callback that receives the combined paging load states when they are reported.
 */
package app.page.paging;

import androidx.paging.CombinedLoadStates;

public interface PageNavigationListener {
    void onNavigate(CombinedLoadStates kVar);
}
