/*
 * Mapping function bound to one video id that turns an Optional into an n.c.h_2. A present value
 * is passed to n.c.h_2.d. An empty one becomes an EntityNotFoundException naming the id, wrapped
 * in Functions.d and then n.c.o.d.c.a.
 */
package app.offline.callbacks;

import com.brightcove.player.data.Optional;
import com.brightcove.player.exception.EntityNotFoundException;

import io.reactivex.internal.functions.Functions;

public final class VideoIdStatusMapper implements n.c.n.d {
    public final String videoId;

    @Override
    public final Object apply(Object obj) {
        Optional optional = (Optional) obj;
        n.c.h_2 result;
        if (optional.isPresent()) {
            result = n.c.h_2.d(optional.get());
        } else {
            // For the id "42", the message reads "DownloadStatus from videoId[ 42] was not found".
            // A null id prints as null.
            EntityNotFoundException entityNotFoundException = new EntityNotFoundException("DownloadStatus from videoId[ " + this.videoId
                    + "] was not found");
            Functions.d errorSupplier = new Functions.d<>(entityNotFoundException);
            result = new n.c.o.d.c.a<>(errorSupplier);
        }
        return result;
    }

    public VideoIdStatusMapper(String str) {
        this.videoId = str;
    }
}
