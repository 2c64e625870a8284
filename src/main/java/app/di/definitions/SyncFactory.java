package app.di.definitions;

import app.download2.DownloadController;
import app.local.RemoveDownloadUseCase;
import app.media.collection.ItemHandler;
import app.media.collection.MediaCollectionService;

public final class SyncFactory extends w.w.c.j implements w.w.b.p {
    public static final SyncFactory INSTANCE = new SyncFactory();

    public SyncFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        // None of the three dependencies is named, and because each is cast by type, the argument
        // order must follow the RemoveDownloadUseCase constructor.
        return new RemoveDownloadUseCase((DownloadController) h.d.b.a.a.e(definitionScope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", DownloadController.class, null, null), (ItemHandler) definitionScope2.b(w.w.c.x.a(ItemHandler.class), null, null), (MediaCollectionService) definitionScope2.b(w.w.c.x.a(MediaCollectionService.class), null, null));
    }
}
