package app.page.paging;

import o0.u.k;

/**
 * This interface has a single method, so an implementation can be supplied as a lambda.
 */
public interface PageNavigationListener {
    void onNavigate(k kVar);
}
