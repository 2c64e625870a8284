/*
 * Updates the new-playlist form as the title is typed. The create button is enabled only while the
 * title is non-empty, and the title counter shows the characters left out of the fragment's limit.
 */
package app.playlist.customisation;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class TitleCounterWatcher implements TextWatcher {
    public final CustomizePlaylistFragment2 fragment;

    public TitleCounterWatcher(CustomizePlaylistFragment2 customizePlaylistFragment2) {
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
        Button button = (Button) this.fragment.requireView().findViewById(R.id.createButton);
        boolean z = true;
        // A null or empty sequence leaves the button disabled, so clearing the title turns the
        // button off again.
        if (!(charSequence == null || charSequence.length() == 0)) {
            z = false;
        }
        button.setEnabled(!z);
        CustomizePlaylistFragment2 customizePlaylistFragment2 = this.fragment;
        TextView textView = (TextView) customizePlaylistFragment2.requireView().findViewById(R.id.createPlaylistTitleCharsCounterTextView);
        // The counter is skipped when the layout lacks that view; with a limit of 50 and 12
        // characters typed, the format gets 38 and 50.
        if (textView != null) {
            // remaining characters, then the maximum
            textView.setText(customizePlaylistFragment2.getString(R.string.text_counter, Integer.valueOf(((Number) customizePlaylistFragment2.getTitleMaxChars()).intValue() - (charSequence != null ? charSequence.length() : 0)), Integer.valueOf(((Number) customizePlaylistFragment2.getTitleMaxChars()).intValue())));
        }
    }
}
