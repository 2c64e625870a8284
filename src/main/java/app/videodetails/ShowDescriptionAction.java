/*
 * Opens the description screen through the navigation controller of the observer's fragment,
 * passing the about title and the captured description in a Bundle under the keys "title" and
 * "description".
 */
package app.videodetails;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDescriptionAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The description text captured when the observer built this action, not re-read at click
     * time.
     */
    public final String description;
    /**
     * Reached through this field to get the fragment used for navigation and resources.
     */
    public final DescriptionObserver this$0;

    public ShowDescriptionAction(String str, DescriptionObserver descriptionObserver) {
        super(0);
        this.description = str;
        this.this$0 = descriptionObserver;
    }

    @Override
    public Unit invoke() {
        // Resolved at each invocation from the fragment, so the fragment must still be attached to
        // a navigation host when the button is pressed.
        NavController findNavController = NavHostFragment.findNavController(this.this$0.receiver);
        // The screen title is always the about resource, whatever the video.
        String string = this.this$0.receiver.getString(R.string.about);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.about)");
        String description = this.description;
        Intrinsics.checkNotNullParameter(string, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(string, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(string, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        // The keys "title" and "description" must match the names the destination reads its
        // arguments under.
        Bundle bundle = new Bundle();
        bundle.putString("title", string);
        bundle.putString("description", description);
        // Navigates with no extra navigation options.
        findNavController.navigate(R.id.actionNavigationToDescriptionFragment, bundle, null);
        // The Function0 contract needs a value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
