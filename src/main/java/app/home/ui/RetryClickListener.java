/*
 * Retry handler that reloads content for the fragment's family type, which is read again on every
 * click.
 */
package app.home.ui;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final MultiContentFragment fragment;

    public RetryClickListener(MultiContentFragment multiContentFragment) {
        this.fragment = multiContentFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.loadContent(this.fragment.getFamilyType());
    }
}
