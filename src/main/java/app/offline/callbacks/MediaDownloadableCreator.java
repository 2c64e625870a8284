/*
 * Stateless mapping function shared through INSTANCE that turns an Optional into an n.c.h_2. A
 * present value is passed to n.c.h_2.d. An empty one becomes an EntityNotFoundException, wrapped
 * first in Functions.d and then in n.c.o.d.c.a.
 */
package app.offline.callbacks;

import com.brightcove.player.data.Optional;
import com.brightcove.player.exception.EntityNotFoundException;

import io.reactivex.internal.functions.Functions;

public final class MediaDownloadableCreator implements n.c.n.d {
    public static final MediaDownloadableCreator INSTANCE = new MediaDownloadableCreator();

    @Override
    public final Object apply(Object obj) {
        // The input must be an Optional; anything else throws ClassCastException.
        Optional optional = (Optional) obj;
        n.c.h_2 result;
        if (optional.isPresent()) {
            result = n.c.h_2.d(optional.get());
        } else {
            EntityNotFoundException exception = new EntityNotFoundException("Error creating media downloadable");
            Functions.d errorSupplier = new Functions.d<>(exception);
            result = new n.c.o.d.c.a<>(errorSupplier);
        }
        return result;
    }
}
