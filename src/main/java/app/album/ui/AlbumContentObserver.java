/*
 * Rebuilds the album track list whenever a map of CDs to their tracks is emitted, then fixes up
 * toolbar sizing and flags unstreamable tracks on the cached footer. Each emission clears the
 * sectioned adapter, adds one track section per CD, and adds a footer section built once and kept
 * in the view model. Toolbar work runs at once if the views are already laid out, or is handed to
 * layout listeners otherwise. On the first emission for a given view lifecycle owner, the method
 * also subscribes the fragment's other action observers.
 */
package app.album.ui;

import androidx.lifecycle.Observer;

import android.content.Context;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sydarix.qub.common.media.dto.AlbumDto;
import com.sydarix.qub.common.media.dto.AlbumLabelDto;
import com.sydarix.qub.common.media.dto.AudioCdDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.toolbox.music.album.AlbumFragment;
import com.sydarix.qub.toolbox.music.album.adapter.AlbumFooter;

import app.album.adapter.AlbumFooterSection;
import app.album.adapter.AlbumTrackSection;
import app.main.UiExtensionsKt;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class AlbumContentObserver implements Observer {
    public final AlbumFragment fragment;
    /**
     * Used as a set of lifecycle owners. Weak keys let an owner be collected once its view is
     * gone, so a new view lifecycle registers the observers again.
     */
    private final Map<Object, Boolean> registeredOwners = new WeakHashMap<>();

    public AlbumContentObserver(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public void onChanged(Object o) {
        Map map = (Map) o;
        AlbumFragment albumFragment = this.fragment;
        io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter adapter = albumFragment.adapter;
        // Removes every section from the adapter
        adapter.removeAllSections();
        for (AudioCdDto cd : (Set<AudioCdDto>) map.keySet()) {
            List list = (List) map.get(cd);
            // A CD header object is only passed when the album has more than one CD. With two CDs
            // each section gets its own CD; with one CD it gets null.
            AudioCdDto audioCdDto = map.size() > 1 ? cd : null;
            TrackSelectionListener trackSelectionListener = new TrackSelectionListener(albumFragment);
            AlbumTrackMenuListener albumTrackMenuListener = new AlbumTrackMenuListener(albumFragment);
            boolean trackEnabled = albumFragment.getAlbumViewModel().isTrackMoreMenuEnabled();
            AlbumTrackSection albumTrackSection = new AlbumTrackSection(list, audioCdDto, trackSelectionListener, albumTrackMenuListener, trackEnabled);
            // The section is tagged with the CD number as text, for example "2" for the second CD.
            UiExtensionsKt.addSectionIfNotEmpty(albumFragment.adapter, list, albumTrackSection, String.valueOf(cd.getCdNumber()));
        }
        // No footer is added for an empty map, so an album with no CDs shows nothing at all.
        if (!map.isEmpty()) {
            io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter footerAdapter = albumFragment.adapter;
            Context context = albumFragment.getContext();
            AlbumViewModel albumViewModel = albumFragment.getAlbumViewModel();
            // Builds the footer once, only for an album that has tracks
            if (albumViewModel.getFooter() == null) {
                AlbumDto albumDto = albumViewModel.getAlbumLiveData().getValue();
                AlbumFooter footer;
                if (albumDto != null) {
                    List<AudioTrackDto> tracks = albumDto.getTracks();
                    if (tracks != null && !tracks.isEmpty()) {
                        Integer trackCount = albumDto.getTrackCount();
                        Long duration = albumDto.getDuration();
                        // A missing duration becomes 0 so the footer always gets a number.
                        Long totalDuration = duration == null ? Long.valueOf(0L) : duration;
                        String genre = albumDto.getGenre();
                        String releasedAt = albumDto.getReleasedAt();
                        AlbumLabelDto label = albumDto.getLabel();
                        String labelName = label != null ? label.getName() : null;
                        footer = new AlbumFooter(trackCount, totalDuration, genre, releasedAt, labelName, false);
                    } else {
                        footer = null;
                    }
                } else {
                    // A null album or a null or empty track list leaves the stored footer null.
                    // The section below is then built with a null footer.
                    footer = null;
                }
                albumViewModel.setFooter(footer);
            }
            // Added after the loop, so the footer comes after every track section.
            footerAdapter.addSection(new AlbumFooterSection(context, albumViewModel.getFooter()));
        }
        // One full refresh after all sections were removed and re-added, since the item positions
        // may all have shifted.
        albumFragment.adapter.notifyDataSetChanged();
        RecyclerView recyclerView = (RecyclerView) albumFragment.requireView().findViewById(R.id.albumRecyclerview);
        // The height is only valid after a completed layout. Otherwise AlbumHeightListener gets it
        // once the next layout happens.
        if (recyclerView.isLaidOut() && !recyclerView.isLayoutRequested()) {
            albumFragment.setToolbarHeight(recyclerView.getHeight());
        } else {
            recyclerView.addOnLayoutChangeListener(new AlbumHeightListener(albumFragment));
        }
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) albumFragment.requireView().findViewById(R.id.coordinatorLayout);
        // The header scroll limit uses the toolbar height stored above. When the coordinator is
        // not laid out yet, AlbumToolbarListener does this work after layout.
        if (coordinatorLayout.isLaidOut() && !coordinatorLayout.isLayoutRequested()) {
            CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) albumFragment.requireView().findViewById(R.id.coordinatorLayout);
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) albumFragment.requireView().findViewById(R.id.toolbarLayout);
            UiExtensionsKt.preventHeaderScrollUpWhenRecyclerViewAllVisible(coordinatorLayout2, collapsingToolbarLayout, albumFragment.getToolbarHeight());
            UiExtensionsKt.forceToolbarWrapContent(collapsingToolbarLayout);
        } else {
            coordinatorLayout.addOnLayoutChangeListener(new AlbumToolbarListener(albumFragment));
        }
        AlbumViewModel albumViewModel = albumFragment.getAlbumViewModel();
        AlbumDto d = albumViewModel.getAlbumLiveData().getValue();
        // Set to true if any track is not streamable. For example, tracks that are streamable, not
        // streamable and streamable give true. A null album or null track list leaves it false.
        boolean z2 = false;
        if (d != null) {
            List<AudioTrackDto> tracks = d.getTracks();
            if (tracks != null) {
                for (AudioTrackDto audioTrackDto : tracks) {
                    if (!audioTrackDto.getStreamable()) {
                        z2 = true;
                    }
                }
            }
        }
        AlbumFooter footer = albumViewModel.getFooter();
        // The flag is only written when a footer was built, so it is dropped for albums without
        // tracks.
        if (footer != null) {
            footer.setHasTracksWithNoPlayRights(z2);
        }
        // This block registers the observers once per view lifecycle owner.
        if (registeredOwners.put(albumFragment.getViewLifecycleOwner(), Boolean.TRUE) != null) {
            return;
        }
        albumFragment.getActionViewModel().isInLibrary().observe(albumFragment.getViewLifecycleOwner(), new AddToLibraryObserver<>(albumFragment));
        albumFragment.getActionViewModel().getLibraryStates().observe(albumFragment.getViewLifecycleOwner(), new LibraryStateObserver<>(albumFragment));
        albumFragment.getActionViewModel().getContentDownloadingStates().observe(albumFragment.getViewLifecycleOwner(), new DownloadStateObserver<>(albumFragment));
        albumFragment.getActionViewModel().getDownloadStatuses().observe(albumFragment.getViewLifecycleOwner(), new TrackCdMapObserver<>(albumFragment));
        albumFragment.getActionViewModel().getDeletingStates().observe(albumFragment.getViewLifecycleOwner(), new QuickDownloadObserver<>(albumFragment));
        albumFragment.getActionViewModel().getConnectivityPromptEvents().observe(albumFragment.getViewLifecycleOwner(), new AlbumReadyObserver<>(albumFragment));
        albumFragment.getActionViewModel().getTrackLibraryStates().observe(albumFragment.getViewLifecycleOwner(), new TrackLibraryStateObserver(albumFragment));
        albumFragment.getActionViewModel().getTrackDeletingStates().observe(albumFragment.getViewLifecycleOwner(), new TrackDeleteObserver<>(albumFragment));
        albumFragment.getActionViewModel().getAddToQueueResults().observe(albumFragment.getViewLifecycleOwner(), new AlbumAddedToQueueObserver(albumFragment));
        albumFragment.getActionViewModel().getAddNextResults().observe(albumFragment.getViewLifecycleOwner(), new TrackAddedToQueueObserver(albumFragment));
    }
}
