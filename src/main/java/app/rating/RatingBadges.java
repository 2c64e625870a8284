/*
 * Maps six content rating labels, from G to 18+, to the ids of their boxed-outline drawable
 * resources.
 */
package app.rating;

import java.util.HashMap;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class RatingBadges {
    /**
     * Keys must match exactly; get on any other label returns null, and this static map is mutable
     * and shared by all callers.
     */
    public static final HashMap<String, Integer> ratingIcons = MapsKt.hashMapOf(new Pair<>("G", Integer.valueOf(R.drawable.ic_g_box_outline)), new Pair<>("E", Integer.valueOf(R.drawable.ic_e_box_outline)),
            new Pair<>("8+", Integer.valueOf(R.drawable.ic_8_box_outline)),
            new Pair<>("13+", Integer.valueOf(R.drawable.ic_13_box_outline)),
            new Pair<>("16+", Integer.valueOf(R.drawable.ic_16_box_outline)),
            new Pair<>("18+", Integer.valueOf(R.drawable.ic_18_box_outline)));

}
