/*
 * Pushes LiveData values into a StoryFragment's detail screen, with one field per mode. Modes 0 to
 * 3 set the headline, subheadline, photo credit and date text through setNullableText. Mode 4
 * loads the story body as HTML into a web view with JavaScript enabled. Mode 5 hands the header
 * image URL to the fragment. All modes except 5 look up their views through requireView, so they
 * must run only while the fragment has a view.
 */
package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.main.UiExtensionsKt;

import com.sydarix.qub.toolbox.story.StoryFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class StoryFieldObserver<T> implements Observer {
    // Selects which of the merged handlers runs.
    public final int mode;
    public final Object fragment;

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        // str stays null unless the incoming value is non-null, so each text mode passes the value
        // through unchanged, and a null reaches setNullableText as null.
        String str = null;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5) {
                                String str2 = (String) obj;
                                StoryFragment storyFragment = (StoryFragment) this.fragment;
                                // Loading the image, including any placeholder, is left to the
                                // fragment's own loadHeaderImage.
                                storyFragment.loadHeaderImage(str2);
                                return;
                            }
                            // Modes outside 0 to 5 throw a NullPointerException.
                            throw null;
                        }
                        String str3 = (String) obj;
                        StoryFragment storyFragment2 = (StoryFragment) this.fragment;
                        int i3 = StoryFragment.DEFAULT_INDEX;
                        Objects.requireNonNull(storyFragment2);
                        // A null body returns early and leaves the web view showing what it had.
                        if (str3 != null) {
                            WebView webView = (WebView) storyFragment2.requireView().findViewById(R.id.storyDetailsContentWebView);
                            Intrinsics.checkNotNullExpressionValue(webView, "storyDetailsContentWebView");
                            WebSettings settings = webView.getSettings();
                            Intrinsics.checkNotNullExpressionValue(settings, "storyDetailsContentWebView.settings");
                            // JavaScript is enabled before the load, so scripts inside the story
                            // HTML run when the page renders.
                            settings.setJavaScriptEnabled(true);
                            ((WebView) storyFragment2.requireView().findViewById(R.id.storyDetailsContentWebView)).loadDataWithBaseURL("", str3, "text/html", "UTF-8", "");
                            return;
                        }
                        return;
                    }
                    String str4 = (String) obj;
                    TextView textView = (TextView) ((StoryFragment) this.fragment).requireView().findViewById(R.id.storyDetailsFragmentDateTextView);
                    Intrinsics.checkNotNullExpressionValue(textView, "storyDetailsFragmentDateTextView");
                    if (str4 != null) {
                        str = str4;
                    }
                    // setNullableText receives the value exactly as it arrived, including null.
                    UiExtensionsKt.setNullableText(textView, str);
                    return;
                }
                String str5 = (String) obj;
                TextView textView2 = (TextView) ((StoryFragment) this.fragment).requireView().findViewById(R.id.storyDetailsPhotoCredit);
                Intrinsics.checkNotNullExpressionValue(textView2, "storyDetailsPhotoCredit");
                if (str5 != null) {
                    str = str5;
                }
                UiExtensionsKt.setNullableText(textView2, str);
                return;
            }
            String str6 = (String) obj;
            TextView textView3 = (TextView) ((StoryFragment) this.fragment).requireView().findViewById(R.id.storyDetailsFragmentSubHeadlineTextView);
            Intrinsics.checkNotNullExpressionValue(textView3, "storyDetailsFragmentSubHeadlineTextView");
            if (str6 != null) {
                str = str6;
            }
            UiExtensionsKt.setNullableText(textView3, str);
            return;
        }
        String str7 = (String) obj;
        TextView textView4 = (TextView) ((StoryFragment) this.fragment).requireView().findViewById(R.id.storyDetailsFragmentHeadlineTextView);
        Intrinsics.checkNotNullExpressionValue(textView4, "storyDetailsFragmentHeadlineTextView");
        if (str7 != null) {
            str = str7;
        }
        UiExtensionsKt.setNullableText(textView4, str);
    }

    public StoryFieldObserver(int i, Object obj) {
        this.mode = i;
        this.fragment = obj;
    }
}
