package app.playlist.customisation;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.sydarix.qub.toolbox.music.playlist.personal.customisation.RenamePlaylistFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class SaveClickListener implements View.OnClickListener {
    public final RenamePlaylistFragment fragment;

    public SaveClickListener(RenamePlaylistFragment renamePlaylistFragment) {
        this.fragment = renamePlaylistFragment;
    }

    @Override
    public final void onClick(View view) {
        ProgressBar progressBar = (ProgressBar) this.fragment.findCachedViewById(R.id.progressBar);
        // 0 is View.VISIBLE. This listener never hides the bar again.
        progressBar.setVisibility(0);
        CustomizePlaylistViewModel viewModel = this.fragment.getViewModel();
        EditText editText = (EditText) this.fragment.findCachedViewById(R.id.createPlaylistNameEditText);
        // Both texts are read once, at click time. An empty name is not checked here and is passed
        // on as is.
        String name = editText.getText().toString();
        EditText editText2 = (EditText) this.fragment.findCachedViewById(R.id.createPlaylistDescriptionEditText);
        // runs the rename in the view model's coroutine scope
        w.a.a.a.w0.m.g1.a.Q0(o0.h.a.p(viewModel), null, null, new RenamePlaylistCoroutine(viewModel, name, editText2.getText().toString(), null), 3, null);
    }
}
