/*
 * Stateless static helpers for views and data: recycler sections, carousel mappers, touch and app
 * bar behavior, text display, date formatting, JSON encoding and list filtering. Each method
 * stands alone. Most take their receiver as the first parameter and reject a null receiver through
 * Intrinsics. The list helpers turn library items into content mappers, turn audio tracks into an
 * id list inside a TracksListModel, and drop content lists that have no contents.
 */
package app.main;

import android.text.Html;
import android.text.Spanned;
import android.view.GestureDetector;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sydarix.qub.common.media.dto.AlbumDto;
import com.sydarix.qub.common.media.dto.ArtistDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.ChannelDto;
import com.sydarix.qub.common.media.dto.ExternalLinkPresentationDto;
import com.sydarix.qub.common.media.dto.LinkPresentationDto;
import com.sydarix.qub.common.media.dto.PageDto;
import com.sydarix.qub.common.media.dto.PosterDto;
import com.sydarix.qub.common.media.dto.StoryDto;
import com.sydarix.qub.common.media.dto.VideoDto;
import com.sydarix.qub.common.media.dto.VideoSeasonDto;
import com.sydarix.qub.common.media.dto.VideoShowDto;
import com.sydarix.qub.common.media.dto.VideoStreamDto;
import com.sydarix.qub.common.media.dto.library.ContentListDto;
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;
import com.sydarix.qub.toolbox.analytics.SegmentTrackingObject;
import com.sydarix.qub.toolbox.music.track.TracksListModel;

import app.media.library.model.LibraryItem;
import app.carousel.mapper.AlbumMapper;
import app.carousel.mapper.ArtistMapper;
import app.carousel.mapper.ChannelMapper;
import app.carousel.mapper.ContentMapper;
import app.carousel.mapper.ExternalLinkMapper;
import app.carousel.mapper.LinkMapper;
import app.carousel.mapper.PageMapper;
import app.carousel.mapper.PlaylistMapper;
import app.carousel.mapper.PosterMapper;
import app.carousel.mapper.ShowMapper;
import app.carousel.mapper.StoryMapper;
import app.carousel.mapper.StreamMapper;
import app.carousel.mapper.TrackMapper;
import app.carousel.mapper.VideoSeasonMapper;
import app.multicontent.episode.EpisodeContentItem;
import app.ui.touch.DraggableAppBarBehavior;
import app.ui.touch.GestureTouchListener;
import app.ui.touch.RecyclerFlingListener;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UiExtensionsKt {
  /**
   * Adds the section under its tag only when the list has at least one element; a null or empty
   * list leaves the adapter unchanged. The list itself only serves as the test.
   */
  public static final <T, S extends Section> void addSectionIfNotEmpty(SectionedRecyclerViewAdapter adapter, List<? extends T> list, S section, String tag) {
    Intrinsics.checkNotNullParameter(adapter, "$this$addSectionIfNotNullOrEmpty");
    Intrinsics.checkNotNullParameter(section, "section");
    Intrinsics.checkNotNullParameter(tag, "tag");
    if (list != null && !list.isEmpty()) {
      adapter.addSection(tag, section);
    }
  }

  public static final List<ContentMapper> asMultiContentViewModelList(List<? extends LibraryItem> list) {
    ArrayList viewModels = h.d.b.a.a.Z(list, "$this$asMultiContentViewModelList");
    for (LibraryItem model : list) {
      // Picks a mapper from the item's runtime type, and the first matching branch wins. An item
      // of any other type maps to null and is dropped, so the result can be shorter than the
      // input.
      ContentMapper multiContentViewModel = model instanceof PlaylistDetailsDto ? new PlaylistMapper() : model instanceof AudioTrackDto ? new TrackMapper() : model instanceof ArtistDto ? new ArtistMapper() : model instanceof AlbumDto ? new AlbumMapper() : model instanceof StoryDto ? new StoryMapper() : model instanceof VideoDto ? new EpisodeContentItem() : model instanceof ExternalLinkPresentationDto ? new ExternalLinkMapper() : model instanceof LinkPresentationDto ? new LinkMapper() : model instanceof VideoShowDto ? new ShowMapper() : model instanceof VideoSeasonDto ? new VideoSeasonMapper() : model instanceof VideoStreamDto ? new StreamMapper() : model instanceof ChannelDto ? new ChannelMapper() : model instanceof PageDto ? new PageMapper() : model instanceof PosterDto ? new PosterMapper() : null;
      if (multiContentViewModel != null) {
        multiContentViewModel.setContent(model);
      }
      if (multiContentViewModel != null) {
        viewModels.add(multiContentViewModel);
      }
    }
    return viewModels;
  }

  public static final void forwardFlingToRecyclerView(View view, RecyclerView recyclerView) {
    Intrinsics.checkNotNullParameter(view, "$this$dispatchFlingGestureToRecyclerView");
    Intrinsics.checkNotNullParameter(recyclerView, "target");
    // Replaces the view's touch listener with one that feeds its events to a GestureDetector. The
    // detector is built in the target's context, and its gesture listener holds the target
    // RecyclerView.
    view.setOnTouchListener(new GestureTouchListener(new GestureDetector(recyclerView.getContext(), new RecyclerFlingListener(recyclerView))));
  }

  public static final void forceToolbarWrapContent(CollapsingToolbarLayout collapsingToolbarLayout) {
    Intrinsics.checkNotNullParameter(collapsingToolbarLayout, "$this$forceToolbarWrapContent");
    int childCount = collapsingToolbarLayout.getChildCount();
    int i = 0;
    // The layout height becomes the sum of its children's heights.
    for (int i2 = 0; i2 < childCount; i2++) {
      View childAt = collapsingToolbarLayout.getChildAt(i2);
      Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(x)");
      i += childAt.getHeight();
    }
    // Children that have not been laid out yet report a height of 0, so calling this before layout
    // sets the height to 0. For example, children 56 and 200 pixels tall give 256.
    collapsingToolbarLayout.getLayoutParams().height = i;
  }

  public static final Spanned fromHtml(String str) {
    Intrinsics.checkNotNullParameter(str, "$this$fromHtml");
    // Flag 1 is FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH, so paragraphs are separated by a single
    // line break.
    Spanned fromHtml = Html.fromHtml(str, 1);
    Intrinsics.checkNotNullExpressionValue(fromHtml, "Html.fromHtml(this, Html\u2026TOR_LINE_BREAK_PARAGRAPH)");
    return fromHtml;
  }

  public static final void makeAppBarLayoutDraggable(CoordinatorLayout.LayoutParams layoutParams) {
    Intrinsics.checkNotNullParameter(layoutParams, "$this$makeAppBarLayoutDraggable");
    // A new AppBarLayout.Behavior, whose drag callback decides whether the app bar may be dragged,
    // replaces any behavior the params held.
    AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
    behavior.setDragCallback(new DraggableAppBarBehavior());
    layoutParams.setBehavior(behavior);
  }

  public static final String formatTimestamp(Long l, String str) {
    Intrinsics.checkNotNullParameter(str, "format");
    // A null timestamp returns null. Otherwise epoch milliseconds are formatted with the given
    // pattern and the Canadian French locale, using a new formatter on each call.
    if (l != null) {
      l.longValue();
      return new SimpleDateFormat(str, Locale.CANADA_FRENCH).format(new Date(l.longValue()));
    }
    return null;
  }

  public static final void preventHeaderScrollUpWhenRecyclerViewAllVisible(CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout collapsingToolbarLayout, int i) {
    Intrinsics.checkNotNullParameter(coordinatorLayout, "$this$preventHeaderScrollUpWhenRecyclerViewAllVisible");
    Intrinsics.checkNotNullParameter(collapsingToolbarLayout, "collapsingToolbarLayout");
    // The header cannot collapse below the coordinator height minus i. For example, a coordinator
    // 1800 pixels tall and an i of 1200 give a minimum of 600.
    collapsingToolbarLayout.setMinimumHeight(coordinatorLayout.getHeight() - i);
  }

  public static final void setNullableText(TextView textView, String str) {
    Intrinsics.checkNotNullParameter(textView, "$this$setNullableText");
    // Null and empty text both hide the view with GONE, which frees its layout space and leaves
    // its old text in place.
    if (str == null || str.length() == 0) {
      textView.setVisibility(View.GONE);
      return;
    }
    textView.setVisibility(View.VISIBLE);
    textView.setText(str);
  }

  public static final String toJson2(SegmentTrackingObject segmentTrackingObject) {
    Intrinsics.checkNotNullParameter(segmentTrackingObject, "$this$toJson");
    // A new Moshi instance is built on every call. The Kotlin reflection adapter factory lets it
    // serialize Kotlin class properties.
    Moshi.Builder builder = new Moshi.Builder();
    builder.add(new KotlinJsonAdapterFactory());
    String json = builder.build().adapter(SegmentTrackingObject.class).toJson(segmentTrackingObject);
    Intrinsics.checkNotNullExpressionValue(json, "Moshi.Builder()\n        \u2026va)\n        .toJson(this)");
    return json;
  }

  public static final TracksListModel toTracksListModel(List<AudioTrackDto> list) {
    List list2;
    // A null list gives an empty id list. Otherwise the ids follow track order and duplicates are
    // kept. The second model argument is always null.
    if (list != null) {
      list2 = new ArrayList(n.c.q.a.C(list, 10));
      for (AudioTrackDto track : list) {
        list2.add(track.getIdQobuz());
      }
    } else {
      list2 = CollectionsKt.emptyList();
    }
    return new TracksListModel(list2, null);
  }

  public static final List<ContentListDto> removeEmptyContentLists(List<ContentListDto> list) {
    ArrayList arrayList = h.d.b.a.a.Z(list, "$this$trim");
    for (ContentListDto next : list) {
      // Keeps list order and drops only entries whose contents are empty. A null contents list
      // throws here.
      if (!next.getContents().isEmpty()) {
        arrayList.add(next);
      }
    }
    return arrayList;
  }
}
