package app.client.core.ui;

import app.main.ToolbarFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

/** Messages a screen shows to the user. */
public final class FragmentMessages {
    private FragmentMessages() {
    }

    /** Shows the error snackbar; bit 1 of mask takes the generic error message instead of the given one. */
    public static void showError(ToolbarFragment fragment, int message, int mask, Object unused) {
        fragment.showErrorSnackbar((mask & 1) != 0 ? R.string.snackbar_generic_error : message);
    }
}
