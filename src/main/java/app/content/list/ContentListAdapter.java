/*
 * Base paging adapter for lists of LibraryItem entries. The constructor diffs items by content id
 * and forwards every combined load state to the given PageNavigationListener.
 * removeItemsWithContentId rebuilds the list locally from the loaded snapshot without the removed
 * id, tells emptyStateListener whether anything is left, and resubmits it as one finished page.
 * getItemViewType maps each supported item class to a fixed number from 0 to 10 and throws for
 * anything else.
 */
package app.content.list;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.qub.common.media.dto.AlbumDto;
import com.sydarix.qub.common.media.dto.ArtistDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.ChannelDto;
import com.sydarix.qub.common.media.dto.ExternalLinkPresentationDto;
import com.sydarix.qub.common.media.dto.PageDto;
import com.sydarix.qub.common.media.dto.StoryDto;
import com.sydarix.qub.common.media.dto.VideoDto;
import com.sydarix.qub.common.media.dto.VideoShowDto;
import com.sydarix.qub.common.media.dto.VideoStreamDto;
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;

import app.main.ResultCallback;
import app.media.library.model.LibraryItem;
import app.page.paging.PageNavigationListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContentListAdapter extends PagingDataAdapter<LibraryItem, RecyclerView.ViewHolder> implements ResultCallback {
    public final PageNavigationListener loadStateListener;
    public final LayoutInflater inflater;
    /**
     * Optional; when set, it receives true after a removal leaves no items and false otherwise.
     * While null, removals report to no one.
     */
    public ResultCallback emptyStateListener;

    public ContentListAdapter(Context context, PageNavigationListener loadStateListener) {
        super(new ContentDiffCallback());
        Intrinsics.checkNotNullParameter(loadStateListener, "loadStateListener");
        this.loadStateListener = loadStateListener;
        // The forwarder is registered as a load-state listener, which also hands it the current
        // state, so the navigation listener receives a state and not only later changes.
        LoadStateForwarder listener = new LoadStateForwarder(this);
        Intrinsics.checkNotNullParameter(listener, "listener");
        addLoadStateListener(listener);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "LayoutInflater.from(context)");
        this.inflater = layoutInflater;
    }

    /**
     * Needs a lifecycle because submitData ties the new PagingData to it. Example: loaded items
     * with ids a, b, a and contentId a leave only b, the listener gets false, and a single page
     * holding b is submitted. Because prepend and append are marked finished, the adapter requests
     * no further pages for this data.
     */
    public final void removeItemsWithContentId(Lifecycle lifecycle, String contentId) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // The items of all loaded pages, in page order.
        List contentPaginationSource = new ArrayList(snapshot());
        ContentIdPredicate predicate = new ContentIdPredicate<>(contentId);
        ArrayList arrayList = (ArrayList) contentPaginationSource;
        // Removes every entry with the id, not only the first; a null contentId also removes null
        // placeholder entries.
        arrayList.removeIf(predicate);
        ResultCallback resultCallback = this.emptyStateListener;
        if (resultCallback != null) {
            // Runs before the new data is submitted, so the listener is told about the result
            // before the adapter shows it.
            resultCallback.onResult(arrayList.isEmpty());
        }
        Intrinsics.checkNotNullParameter(contentPaginationSource, "data");
        // One page holding what remains; refresh is not complete, prepend and append are.
        LoadStates sourceLoadStates = new LoadStates(new LoadState.NotLoading(false), new LoadState.NotLoading(true), new LoadState.NotLoading(true));
        submitData(lifecycle, PagingData.from(contentPaginationSource, sourceLoadStates));
    }

    @Override
    public int getItemViewType(int position) {
        LibraryItem item = getItem(position);
        // Numbers follow the order of the checks: a class that extends one tested earlier gets the
        // earlier number. A null item, such as a placeholder, fits none and reaches
        // unsupportedContentType, which throws.
        return item instanceof ArtistDto ? 0 :
                item instanceof AlbumDto ? 1 :
                        item instanceof AudioTrackDto ? 2 :
                                item instanceof PlaylistDetailsDto ? 3 :
                                        item instanceof StoryDto ? 4 :
                                                item instanceof VideoDto ? 5 :
                                                        item instanceof VideoShowDto ? 6 :
                                                                item instanceof VideoStreamDto ? 7 :
                                                                        item instanceof ChannelDto ? 8 :
                                                                                item instanceof PageDto ? 9 :
                                                                                        item instanceof ExternalLinkPresentationDto ? 10 : unsupportedContentType();
    }

    // Throws a checked Exception without declaring it
    private static int unsupportedContentType() {
        // The type argument RuntimeException spares a throws clause; at run time the checked
        // Exception itself is thrown.
        ContentListAdapter.<RuntimeException>sneakyThrow(new Exception("This type of content is not supported"));
        // Never reached; it only satisfies the int return type of the caller's conditional
        // expression.
        return -1;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
