/*
 * Navigates from the show screen to the description destination, passing the localized about title
 * and the text captured when the action was created. DescriptionObserver builds one per
 * description value and sets it as the view-more click handler, so each instance keeps the text it
 * was built with.
 */
package app.video.show.viewmodel;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Opens the full description screen for the given text.
 */
public final class DescriptionClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final String description;
    public final DescriptionObserver parent;

    public DescriptionClickAction(String description, DescriptionObserver parent) {
        // super(0) gives the Kotlin Lambda base an arity of zero, matching Function0's no-argument
        // invoke.
        super(0);
        this.description = description;
        this.parent = parent;
    }

    @Override
    public Unit invoke() {
        NavController controller = FragmentKt.findNavController(parent.fragment);
        String title = parent.fragment.getString(R.string.about);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("description", this.description);
        controller.navigate(R.id.actionNavigationToDescriptionFragment, bundle, null);
        // Returns the Unit singleton because the Kotlin caller expects a Unit result.
        return Unit.INSTANCE;
    }
}
