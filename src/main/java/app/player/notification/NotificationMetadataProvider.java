/*
 * Supplies the player notification with fixed drawable resources and English labels, and reads
 * title, artist and artwork live from the PlaybackViewModel. Each getter that needs track data
 * goes through getCurrentTrack(), so the values follow selectedTrack at the moment of the call. A
 * selection that is not an AudioTrackDto counts as no track. canSkipNext follows the view model,
 * while canSkipPrevious is fixed.
 */
package app.player.notification;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.sydarix.qub.common.media.dto.AlbumDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.ImageDto;

import app.player.display.PlayerDisplayInfo;
import app.player.brightcove.PlaybackViewModel;

import tv.accedo.ott.flow.tva.quebecor.R;


public final class NotificationMetadataProvider implements PlayerDisplayInfo {
    public final PlaybackViewModel playerController;
    public final CharSequence bufferingText;
    public final int smallIconRes;
    public final int playIconRes;
    public final CharSequence notificationStylePlayLabel;
    public final int pauseIconRes;
    public final CharSequence label;
    public final int previousIconRes;
    public final CharSequence notificationStylePreviousLabel;
    public final int nextIconRes;
    public final CharSequence notificationStyleNextLabel;
    public final boolean canSkipPrevious;

    public NotificationMetadataProvider(PlaybackViewModel playbackViewModel) {
        // Fails at construction if no view model is given.
        Intrinsics.checkNotNullParameter(playbackViewModel, "playerController");
        this.playerController = playbackViewModel;
        this.bufferingText = "Buffering...";
        this.smallIconRes = R.drawable.ic_notification_small;
        this.playIconRes = R.drawable.ic_play_notif;
        this.notificationStylePlayLabel = "Play";
        this.pauseIconRes = R.drawable.ic_pause_notif;
        this.label = "Pause";
        this.previousIconRes = R.drawable.ic_previus_notif;
        this.notificationStylePreviousLabel = "Previous";
        this.nextIconRes = R.drawable.ic_next_notif;
        this.notificationStyleNextLabel = "Next";
        // canSkipPrevious always reports true for this provider.
        this.canSkipPrevious = true;
    }

    @Override
    public CharSequence getNotificationStylePreviousLabel() {
        return this.notificationStylePreviousLabel;
    }

    @Override
    public CharSequence getNotificationStylePlayLabel() {
        return this.notificationStylePlayLabel;
    }

    @Override
    public int getNextIconRes() {
        return this.nextIconRes;
    }

    @Override
    public CharSequence getBufferingText() {
        return this.bufferingText;
    }

    @Override
    public int getPlayIconRes() {
        return this.playIconRes;
    }

    @Override
    public CharSequence getNotificationStyleNextLabel() {
        return this.notificationStyleNextLabel;
    }

    @Override
    public String getArtist() {
        // Null when nothing is selected or the selection is not an audio track.
        AudioTrackDto currentTrack = getCurrentTrack();
        if (currentTrack != null) {
            return currentTrack.getPerformer();
        }
        return null;
    }

    @Override
    public boolean canSkipNext() {
        // The LiveData may hold null, so it is compared with TRUE. Both null and false give false.
        return Intrinsics.areEqual((Boolean) this.playerController.canSkipNext.getValue(), Boolean.TRUE);
    }

    @Override
    public int getSmallIconRes() {
        return this.smallIconRes;
    }

    @Override
    public Uri getArtworkUri() {
        ImageDto image;
        String small;
        AudioTrackDto currentTrack = getCurrentTrack();
        // Any null along track, image and small URL sends the code to the album fallback. For
        // example, a track whose image has no small URL but whose album image has one uses the
        // album's URL.
        if (currentTrack == null || (image = currentTrack.getImage()) == null || (small = image.getSmall()) == null) {
            // Falls back to the album artwork when the track has no image
            AudioTrackDto currentTrack2 = getCurrentTrack();
            if (currentTrack2 != null) {
                AlbumDto album = currentTrack2.getAlbum();
                if (album != null) {
                    ImageDto image2 = album.getImage();
                    if (image2 != null) {
                        small = image2.getSmall();
                    } else {
                        small = null;
                    }
                } else {
                    small = null;
                }
            } else {
                small = null;
            }
        }
        // With neither a track URL nor an album URL, the notification gets no artwork URI.
        return small != null ? Uri.parse(small) : null;
    }

    @Override
    public boolean canSkipPrevious() {
        return this.canSkipPrevious;
    }

    @Override
    public int getPauseIconRes() {
        return this.pauseIconRes;
    }

    @Override
    public int getPreviousIconRes() {
        return this.previousIconRes;
    }

    @Override
    public String getTitle() {
        AudioTrackDto currentTrack = getCurrentTrack();
        if (currentTrack != null) {
            return currentTrack.getTitle();
        }
        return null;
    }

    @Override
    public CharSequence getLabel() {
        return this.label;
    }

    /**
     * Narrows selectedTrack to AudioTrackDto: a null value or any other MediaItem type gives null.
     */
    public final AudioTrackDto getCurrentTrack() {
        Object value = this.playerController.selectedTrack.getValue();
        if (!(value instanceof AudioTrackDto)) {
            value = null;
        }
        return (AudioTrackDto) value;
    }

    @Override
    public Integer getRating() {
        // No rating is ever reported.
        return null;
    }
}
