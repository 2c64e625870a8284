package app.playlist.details;

import androidx.lifecycle.Observer;

import com.sydarix.qub.toolbox.moreMenu.action.MenuOnGoingAction;

import app.playlist.adapter.PlaylistTracksAdapter;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import java.util.Map;


/**
 * Pushes a new map of download states into the track section, but only when a_4 is not empty and
 * the ongoing action is not REMOVED_DOWNLOADED_CONTENT. DeletingStateObserver sets that action
 * after a successful delete.
 */
public final class TrackMapObserver implements Observer {
    public final PlaylistDetailsFragment fragment;

    public TrackMapObserver(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override // Observer
    public void onChanged(Object o) {
        Map map = (Map) o;
        if (this.fragment.getPlaylistSectionAdapter().getSectionCount() > 0 && this.fragment.getLibraryViewModel().getOngoingAction() != MenuOnGoingAction.REMOVED_DOWNLOADED_CONTENT) {
            Section section = this.fragment.getPlaylistSectionAdapter().getSection(0);
            // Any other section type leaves the tracks untouched.
            if (!(section instanceof PlaylistTracksAdapter)) {
                section = null;
            }
            PlaylistTracksAdapter playlistTracksAdapter = (PlaylistTracksAdapter) section;
            if (playlistTracksAdapter != null) {
                // The map replaces the previous states wholesale, so the whole list is redrawn.
                playlistTracksAdapter.setDownloadStates(map);
                this.fragment.getPlaylistSectionAdapter().notifyDataSetChanged();
            }
        }
    }
}
