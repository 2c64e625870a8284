/*
 * Drives track choice, the output surface and position queries for a player and its trackSelector.
 * selectTrack reads the selector's current mapped info, and getRendererIndex picks the renderer
 * for the requested type. findTrackPosition turns a flat list position into a (group, track) pair,
 * which goes back through a rebuilt parameters object and setParameters. Requested positions are
 * kept in fields that getSelectedTrack returns, and SurfaceHost's ready listener feeds render
 * surfaces in through setSurface.
 */
package app.media.tracks;

import android.util.Pair;
import android.view.Surface;

import h.j.b.c.c0;
import h.j.b.c.f1.d0;
import h.j.b.c.f1.e0;
import h.j.b.c.h1.d;
import h.j.b.c.l0_2;
import h.j.b.c.u0_2;
import h.j.b.c.z;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Controls track selection, the output surface and playback parameters of the player.
 */
public final class PlaybackController implements EventSink {

    static {
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    public final d trackSelector;
    public final h.j.b.c.u0_2 player;
    public final StatusListener container;

    public Surface surface;
    /**
     * Last video position chosen; it stays -1 until selectTrack gets a value other than -1, and a
     * later -1 does not reset it.
     */
    public int videoTrack = -1;
    /**
     * Starts at 0 by field default, unlike the video and text fields, so getSelectedTrack(1)
     * reports 0 before any selection.
     */
    public int audioTrack;
    /**
     * Unlike videoTrack, this is overwritten with -1 when text is turned off.
     */
    public int textTrack = -1;
    public boolean textEnabled;
    
    public PlaybackController(u0_2 player, StatusListener container, d trackSelector) {
        this.player = player;
        this.trackSelector = trackSelector;
        this.container = container;
    }

    public interface PlaybackListener {
    }

    /**
     * Counts positions across the entries of c in order, and an entry with positive b supplies b
     * positions, one per inner index. Example with b values 2, 0, 3: positions 0 and 1 give (0,0)
     * and (0,1), 2 gives (1,0), 3 to 5 give (2,0) to (2,2), and 6 gives null.
     */
    public static Pair<Integer, Integer> findTrackPosition(int itemPosition, e0 trackGroupArr) {
        int trackPosition = 0;
        for (int trackGroupPosition = 0; trackGroupPosition < trackGroupArr.b; trackGroupPosition++) {
            d0 trackGroup = trackGroupArr.c[trackGroupPosition];
            if (trackGroup.b > 0) {
                for (int trackPositionInGroup = 0; trackPositionInGroup < trackGroup.b; trackPositionInGroup++) {
                    if (itemPosition == trackPosition) {
                        return new Pair(trackGroupPosition, trackPositionInGroup);
                    }
                    trackPosition++;
                }
            } else if (itemPosition == trackPosition) {
                return new Pair(trackGroupPosition, 0);
            } else {
                trackPosition++;
            }
        }
        // Reached for a negative position or one past the last; selectTrack then adds no override.
        return null;
    }

    /**
     * Scans indices in order and returns the first one whose c entry has a non-zero b and whose
     * player.H value equals the mapped code. For example, type 2 looks for H(i) == 3. It returns
     * -1 when nothing matches, and callers test for that before indexing c.
     */
    public final int getRendererIndex(h.j.b.c.h1.f.a mappedTrackInfo, int type) {
        for (int i = 0; i < mappedTrackInfo.a; i++) {
            if (0 != mappedTrackInfo.c[i].b) {
                // Map the track type (0 video, 1 audio, 2 text) to the renderer's track type
                int rendererType = 0 == type ? 2 : 1 == type ? 1 : 2 == type ? 3 : 4;
                if (rendererType == player.H(i)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The float becomes the first argument of a new l0_2 alongside a fixed 1.0F and false.
     * player.W() runs before the player's member c is read, and the value is handed on through
     * sendToTarget rather than applied within this call.
     */
    public final void setVolume(float paramV) {
        h.j.b.c.l0_2 param = new h.j.b.c.l0_2(paramV, 1.0F, false);
        u0_2 player = this.player;
        player.W();
        z sp = player.c;
        sp.f.h_3.b(4, param).sendToTarget();
    }

    /**
     * Flattens every c0 under the renderer matching type, group by group, in the order
     * findTrackPosition counts. An entry with b of zero adds nothing here yet takes one position
     * there. The list is empty when there is no mapped info yet or no renderer matches.
     */
    public final List<c0> getSelectedTracks(int type) {
        List<c0> selectedTracks = new ArrayList<>();


        h.j.b.c.h1.f.a mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo != null) {
            int rendererIndex = getRendererIndex(mappedTrackInfo, type);
            if (rendererIndex >= 0) {

                e0 rendererTrackGroup = mappedTrackInfo.c[rendererIndex];

                for (int i = 0, p = rendererTrackGroup.b; i < p; i++) {
                    final d0 singleTrackGroup = rendererTrackGroup.c[i];
                    for (int j = 0, q = singleTrackGroup.b; j < q; j++) {
                        c0 track = singleTrackGroup.c[j];
                        selectedTracks.add(track);
                    }
                }
            }
        }
        return selectedTracks;
    }

    /**
     * Three parallel branches handle types 2, 0 and 1, and any other type is ignored. Each branch
     * stores the position, rebuilds parameters from the selector's current ones and maps the flat
     * position through findTrackPosition before passing it with the renderer index to d.
     * setParameters runs even when no override was added.
     */
    public final void selectTrack(int type, int itemPosition) {
        if (2 == type) {
            // Stored before the mapped-info check, so getSelectedTrack(2) reflects the request
            // even when the selector has nothing to apply it to.
            textTrack = itemPosition;
            h.j.b.c.h1.f.a mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                int rendererIndex = getRendererIndex(mappedTrackInfo, 2);
                d.e parametersBuilder = trackSelector.buildUponParameters();
                if (-1 == itemPosition) {
                    textEnabled = false;
                    // A position of -1 turns text off: textEnabled is cleared and the renderer
                    // index is passed to b.
                    parametersBuilder.b(rendererIndex);
                } else if (rendererIndex >= 0) {
                    e0 rendererTrackGroup = mappedTrackInfo.c[rendererIndex];
                    if (rendererTrackGroup.b != 0) {
                        Pair overrideIndex = findTrackPosition(itemPosition, rendererTrackGroup);
                        // Null means the position is out of range, so no override is added.
                        if (null != overrideIndex) {
                            parametersBuilder.d(rendererIndex, rendererTrackGroup, new d.f(((Integer) overrideIndex.first).intValue(), ((Integer) overrideIndex.second).intValue()));
                        }
                    }
                }

                trackSelector.setParameters(parametersBuilder);
            }
        } else if (0 == type) {
            // Unlike text and audio, -1 leaves the stored video position untouched, so
            // getSelectedTrack(0) keeps the last real choice.
            if (-1 != itemPosition) {
                videoTrack = itemPosition;
            }
            h.j.b.c.h1.f.a mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (null != mappedTrackInfo) {
                int rendererIndex = getRendererIndex(mappedTrackInfo, 0);
                d.e parametersBuilder = trackSelector.buildUponParameters();

                if (-1 == itemPosition) {
                    parametersBuilder.b(rendererIndex);
                } else if (rendererIndex >= 0) {
                    e0 rendererTrackGroup = mappedTrackInfo.c[rendererIndex];
                    if (rendererTrackGroup.b != 0) {
                        Pair overrideIndex = findTrackPosition(itemPosition, rendererTrackGroup);
                        if (null != overrideIndex) {
                            parametersBuilder.d(rendererIndex, rendererTrackGroup, new d.f(((Integer) overrideIndex.first).intValue(), ((Integer) overrideIndex.second).intValue()));
                        }
                    }
                }

                trackSelector.setParameters(parametersBuilder);
            }
        } else if (1 == type) {
            audioTrack = itemPosition;
            h.j.b.c.h1.f.a mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (null != mappedTrackInfo) {
                int rendererIndex = getRendererIndex(mappedTrackInfo, 1);
                d.e parametersBuilder = trackSelector.buildUponParameters();

                if (-1 == itemPosition) {
                    parametersBuilder.b(rendererIndex);
                } else if (rendererIndex >= 0) {
                    e0 rendererTrackGroup = mappedTrackInfo.c[rendererIndex];
                    if (rendererTrackGroup.b != 0) {
                        Pair overrideIndex = findTrackPosition(itemPosition, rendererTrackGroup);
                        if (null != overrideIndex) {
                            parametersBuilder.d(rendererIndex, rendererTrackGroup, new d.f(((Integer) overrideIndex.first).intValue(), ((Integer) overrideIndex.second).intValue()));
                        }
                    }
                }

                trackSelector.setParameters(parametersBuilder);
            }
        }
    }

    /**
     * SurfaceHost also passes null here when the render surface is destroyed. The reference is
     * kept in the field as well as given to player.Q.
     */
    public final void setSurface(Surface surface) {
        this.surface = surface;
        player.Q(surface);
    }

    /**
     * Returns the position last stored by selectTrack for that type; any other type gives 0.
     */
    public final int getSelectedTrack(int type) {
        if (0 == type) {
            return videoTrack;
        } else if (2 == type) {
            return textTrack;
        } else if (1 == type) {
            return audioTrack;
        }
        return 0;
    }

    public final long getPosition() {
        return player.getCurrentPosition();
    }

    /**
     * Callers get 0 instead of the marker while the duration is not known.
     */
    public final long getDuration() {
        // -9223372036854775807L marks an unset duration
        return player.getDuration() == -9223372036854775807L ? 0L : player.getDuration();
    }

}
