package app.di.definitions;

import app.progression.api.ProgressionRepository;
import app.progression2.ProgressionProvider;

public final class ProgressTimeoutFactory extends w.w.c.j implements w.w.b.p {
    public static final ProgressTimeoutFactory INSTANCE = new ProgressTimeoutFactory();

    public ProgressTimeoutFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        // Requests the QUB_PROGRESS_SERVICE_2_SECONDS_TIMEOUT ProgressionRepository, a separate
        // binding from the QUB_PROGRESS_SERVICE one ProgressServiceFactory uses.
        return new ProgressionProvider((ProgressionRepository) definitionScope2.b(w.w.c.x.a(ProgressionRepository.class), h.d.b.a.a.j0(definitionScope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", "QUB_PROGRESS_SERVICE_2_SECONDS_TIMEOUT", "name", "QUB_PROGRESS_SERVICE_2_SECONDS_TIMEOUT"), null));
    }
}
