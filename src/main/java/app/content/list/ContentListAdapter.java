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

import o0.u.i0;
import o0.u.k0;
import o0.u.l0_2;
import o0.u.m0;
import o0.u.u0_2;
import o0.u.v0_2;
import o0.u.z;

import w.s.k;
import w.w.c.i;

/**
 * Paged list adapter for library items. View types are chosen by item class, and load states are
 * forwarded to the page navigation listener.
 */
public abstract class ContentListAdapter extends l0_2<LibraryItem, RecyclerView.c0> implements ResultCallback {
    public final PageNavigationListener loadStateListener;
    public final LayoutInflater inflater;
    public ResultCallback emptyStateListener;

    public ContentListAdapter(Context context, PageNavigationListener loadStateListener) {
        super(new ContentDiffCallback(), null, null, 6);
        i.f(loadStateListener, "loadStateListener");
        this.loadStateListener = loadStateListener;
        // The forwarder is registered as a load-state listener and then invoked once directly, so
        // the navigation listener receives a state during construction and not only through the
        // registered listener.
        LoadStateForwarder listener = new LoadStateForwarder(this);
        i.f(listener, "listener");
        o0.u.a<LibraryItem> differ = this.b_3;
        Objects.requireNonNull(differ);
        i.f(listener, "listener");
        m0 loadStateHolder = differ.c;
        Objects.requireNonNull(loadStateHolder);
        i.f(listener, "listener");
        loadStateHolder.d.add(listener);
        listener.invoke(loadStateHolder.c.g());
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        i.b(layoutInflater, "LayoutInflater.from(context)");
        this.inflater = layoutInflater;
    }

    /**
     * Drops every item whose content id matches contentId and reports whether any remain. The
     * remaining items are then handed back to the adapter with the given lifecycle.
     */
    public final void removeItemsWithContentId(Lifecycle lifecycle, String contentId) {
        i.f(lifecycle, "lifecycle");
        i0 it = this.b_3.c.a_4;
        int index = it.c;
        int nextIndex = it.d;
        Iterable paginationSourceItems = it.a_4;
        ArrayList paginationSources = new ArrayList();
        // Flattens the items of all pages into one list, in page order.
        Iterator it2 = paginationSourceItems.iterator();
        while (it2.hasNext()) {
            k.b(paginationSources, ((u0_2) it2.next()).b);
        }
        List contentPaginationSource = k.h0(new o0.u.p(index, nextIndex, paginationSources));
        ContentIdPredicate predicate = new ContentIdPredicate<>(contentId);
        ArrayList arrayList = (ArrayList) contentPaginationSource;
        arrayList.removeIf(predicate);
        // The empty-state listener is optional. When set, it is told whether anything remains, for
        // example true after the last matching item is removed.
        ResultCallback resultCallback = this.emptyStateListener;
        if (resultCallback != null) {
            resultCallback.onResult(arrayList.isEmpty());
        }
        k0.b pagingDataCompanion = k0.d;
        i.f(contentPaginationSource, "data");
        z.b paginationSource = z.b.g.a(
                n.c.q.a.V1(new u0_2(0, contentPaginationSource)),
                0, 0, new o0.u.k(new o0.u.r(o0.u.q.c.c, o0.u.q.c.b, o0.u.q.c.b), null));
        l0.a.v2.g flow = new l0.a.v2.g(paginationSource);
        v0_2 unusedReceiver = k0.c;
        v0_2 receiver = k0.c;
        d(lifecycle, new k0(flow, receiver));
    }

    /**
     * Each supported class maps to a fixed view type from 0 to 10. Any other item throws,
     * including a null item, because instanceof is false for null. A new content type needs a case
     * here.
     */
    @Override
    public int getItemViewType(int position) {
        LibraryItem item = c(position);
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
        // This return is never reached; it only satisfies the int return type.
        ContentListAdapter.<RuntimeException>sneakyThrow(new Exception("This type of content is not supported"));
        return -1;
    }

    /**
     * The cast to T is erased at runtime, so the Throwable passes through unchanged. A caller that
     * picks RuntimeException for T needs no throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
