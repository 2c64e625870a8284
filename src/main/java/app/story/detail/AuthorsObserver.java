/*
 * Shows up to three author names on the story screen. When the observed list changes, its first
 * three entries go to three TextViews in the fragment's view, one entry each. A null or empty list
 * leaves all three views untouched, and entries beyond the third are ignored.
 */
package app.story.detail;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.main.UiExtensionsKt;

import com.sydarix.qub.toolbox.story.StoryFragment;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class AuthorsObserver<T> implements Observer<T> {
    public final StoryFragment fragment;

    public AuthorsObserver(StoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        List list = (List) o;
        StoryFragment storyFragment = this.fragment;
        Objects.requireNonNull(storyFragment);
        // getOrNull yields null for an index past the end, so a one-name list sends null to the
        // second and third views; what they then display depends on setNullableText.
        if (!(list == null || list.isEmpty())) {
            // requireView throws IllegalStateException if the fragment currently has no view.
            TextView textView = (TextView) storyFragment.requireView().findViewById(R.id.storyDetailsAuthorTextView);
            Intrinsics.checkNotNullExpressionValue(textView, "storyDetailsAuthorTextView");
            UiExtensionsKt.setNullableText(textView, (String) CollectionsKt.getOrNull(list, 0));
            TextView secondTextView = (TextView) storyFragment.requireView().findViewById(R.id.storyDetailsSecondAuthorTextView);
            Intrinsics.checkNotNullExpressionValue(secondTextView, "storyDetailsSecondAuthorTextView");
            UiExtensionsKt.setNullableText(secondTextView, (String) CollectionsKt.getOrNull(list, 1));
            TextView thirdTextView = (TextView) storyFragment.requireView().findViewById(R.id.storyDetailsThirdAuthorTextView);
            Intrinsics.checkNotNullExpressionValue(thirdTextView, "storyDetailsThirdAuthorTextView");
            UiExtensionsKt.setNullableText(thirdTextView, (String) CollectionsKt.getOrNull(list, 2));
        }
    }
}
