package common.util;

import java.util.Collections;
import java.util.List;

/** Small list helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A read-only list of the one element. */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
