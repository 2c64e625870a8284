/*
 * Keeps the description's remaining-character counter current as the user types, reading the limit
 * from the fragment and writing the result into its counter TextView.
 */
package app.playlist.customisation;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class DescriptionCounterWatcher implements TextWatcher {
    public final CustomizePlaylistFragment2 fragment;

    public DescriptionCounterWatcher(CustomizePlaylistFragment2 customizePlaylistFragment2) {
        this.fragment = customizePlaylistFragment2;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        CustomizePlaylistFragment2 customizePlaylistFragment2 = this.fragment;
        // The counter view is looked up again on every change, and if the layout has no such view
        // the update is skipped.
        TextView textView = (TextView) customizePlaylistFragment2.requireView().findViewById(R.id.descriptionCharsCounterTextView);
        // With a limit of 100 and 30 characters typed, the format gets 70 and 100; a null sequence
        // counts as length 0, and text longer than the limit gives a negative remainder.
        if (textView != null) {
            // remaining characters, then the maximum
            textView.setText(customizePlaylistFragment2.getString(R.string.text_counter, Integer.valueOf(((Number) customizePlaylistFragment2.getDescriptionMaxChars()).intValue() - (charSequence != null ? charSequence.length() : 0)), Integer.valueOf(((Number) customizePlaylistFragment2.getDescriptionMaxChars()).intValue())));
        }
    }
}
