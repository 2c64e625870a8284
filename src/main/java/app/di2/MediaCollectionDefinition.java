package app.di2;

import app.media.collection.MediaCollectionStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The MediaCollectionService that the playlist, library and download use cases write the local
 * collection through: one store for the app.
 */
public final class MediaCollectionDefinition extends Lambda implements Function2 {
    public static final MediaCollectionDefinition INSTANCE = new MediaCollectionDefinition();

    public MediaCollectionDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        return new MediaCollectionStore();
    }
}
