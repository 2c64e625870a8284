/*
 * Pushes a map of download states into every track section of the album adapter and refreshes it.
 * This is skipped while the ongoing action is REMOVED_DOWNLOADED_CONTENT.
 */
package app.album.ui;

import androidx.lifecycle.Observer;

import com.sydarix.qub.toolbox.moreMenu.action.MenuOnGoingAction;
import com.sydarix.qub.toolbox.music.album.AlbumFragment;

import app.album.adapter.AlbumTrackSection;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.Map;

public final class TrackCdMapObserver<T> implements Observer {
    public final AlbumFragment fragment;

    public TrackCdMapObserver(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public void onChanged(Object o) {
        Map map = (Map) o;
        AlbumFragment albumFragment = this.fragment;
        if (albumFragment.getActionViewModel().getOngoingAction() != MenuOnGoingAction.REMOVED_DOWNLOADED_CONTENT) {
            SectionedRecyclerViewAdapter adapter = this.fragment.adapter;
            // The section count is read once. Sections are not added or removed during the loop.
            int size = adapter.getSectionCount();
            for (int i2 = 0; i2 < size; i2++) {
                Section section = this.fragment.adapter.getSection(i2);
                // Sections that are not track sections, such as the footer, are turned into null
                // and skipped.
                if (!(section instanceof AlbumTrackSection)) {
                    section = null;
                }
                AlbumTrackSection albumTrackSection = (AlbumTrackSection) section;
                if (albumTrackSection != null) {
                    // Every CD section receives the same whole map.
                    albumTrackSection.setDownloadStates(map);
                }
            }
            // One full refresh after all sections were updated.
            this.fragment.adapter.notifyDataSetChanged();
        }
    }
}
