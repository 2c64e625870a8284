/*
 * Stateless comparator shared through INSTANCE that orders entries of type i by the f field of
 * their a member, in ascending order.
 */
package app.track.sorting;

import h.j.b.c.c0;
import h.j.b.c.f1.i0.k.i;

import java.util.Comparator;

public final class TrackFormatComparator implements Comparator {
    public static final TrackFormatComparator INSTANCE = new TrackFormatComparator();

    @Override
    public final int compare(Object o, Object o1) {
        i first = (i) o;
        i second = (i) o1;
        c0 firstFormat = first.a;
        if (firstFormat != null) {
            c0 secondFormat = second.a;
            if (secondFormat != null) {
                // For example, f values 3 and 7 give -4, so the first entry sorts ahead of the
                // second.
                return firstFormat.f - secondFormat.f;
            }
        }
        // Entries without a format compare as equal.
        return 0;
    }
}
