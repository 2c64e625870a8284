/*
 * Reacts to each new current track of the Fullscreen Player by refreshing that track's download
 * and library state in the queue view model, then handing the track's album to the content view
 * model. Items that are not audio tracks are ignored. The refresh runs only when the track differs
 * from the one the queue view model already holds, while the album hand-off runs on every
 * emission.
 */
package app.fullscreenplayer;

import kotlin.collections.ArraysKt;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.qub.common.media.dto.AlbumDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import app.download.viewmodel.DownloadViewModel;
import app.media.library.model.LibraryItem;
import app.media.model.MediaItem;
import app.player.trackmenu.TrackMoreMenuViewModel;

import java.util.List;
import java.util.Objects;

/**
 * Observes the current track of the Fullscreen Player.
 */
public final class TrackChangedObserver implements Observer {
    public final FullscreenPlayerFragment fragment;

    public TrackChangedObserver(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override
    public void onChanged(Object o) {
        MediaItem mediaItem = (MediaItem) o;
        AudioTrackDto audioTrackDto = (AudioTrackDto) (!(mediaItem instanceof AudioTrackDto) ? null : mediaItem);
        if (audioTrackDto != null) {
            FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
            int index = FullscreenPlayerFragment.defaultIndex;
            TrackMoreMenuViewModel queueViewModel = fullscreenPlayerFragment.getQueueViewModel();
            boolean fromLibrary = this.fragment.getArgsViewModel().fromLibrary;
            Objects.requireNonNull(queueViewModel);
            Intrinsics.checkNotNullParameter(audioTrackDto, "audioTrackDto");
            // The queue view model keeps the last refreshed track in audioTrackDto; comparing
            // against it skips repeated emissions of an equal track.
            AudioTrackDto currentTrack = queueViewModel.audioTrackDto;
            // The track state is only reloaded when no track or another track was set
            if (currentTrack == null || !Intrinsics.areEqual(currentTrack, audioTrackDto)) {
                // The track is stored first because the content list below is built from this
                // field, not from the parameter.
                queueViewModel.audioTrackDto = audioTrackDto;
                // fromLibrary comes from the fragment's navigation arguments.
                queueViewModel.setIncludeDownloaded(fromLibrary);
                queueViewModel.downloadViewModel.selectContent(audioTrackDto);
                LibraryItem[] items = new LibraryItem[1];
                AudioTrackDto firstTrack = queueViewModel.audioTrackDto;
                if (firstTrack == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioTrackDto");
                    throw null;
                }
                items[0] = firstTrack;
                // filterNotNull returns a new mutable ArrayList, which lets the album be appended.
                // For example, a track with an album loads the library status for [track, album],
                // and a track without one loads it for [track] only.
                List contentList = ArraysKt.filterNotNull(items);
                AudioTrackDto albumTrack = queueViewModel.audioTrackDto;
                if (albumTrack == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioTrackDto");
                    throw null;
                }
                AlbumDto album = albumTrack.getAlbum();
                if (album != null) {
                    contentList.add(album);
                }
                DownloadViewModel downloadViewModel = queueViewModel.downloadViewModel;
                Objects.requireNonNull(downloadViewModel);
                Intrinsics.checkNotNullParameter(contentList, "contentList");
                downloadViewModel.getLibraryViewModel().loadLibraryStatus(contentList);
            }
            AlbumDto album2 = audioTrackDto.getAlbum();
            if (album2 != null) {
                // Runs even when the refresh was skipped, passing false as the second argument.
                this.fragment.getContentViewModel().setAlbumDto(album2, false);
            }
        }
    }
}
