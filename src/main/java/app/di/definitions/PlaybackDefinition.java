/*
 * Koin definition lambda that assembles a new service on each invoke from three scope
 * dependencies. The first is a TrackApi from the h.d.b.a.a.e call. The other two, a
 * DownloadController and a Logger2, are resolved without qualifiers.
 */
package app.di.definitions;

import app.download2.DownloadController;
import app.logging.Logger2;
import app.logging2.MusicDownloadService;
import app.player.api2.TrackApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Despite the class name, this produces a MusicDownloadService.
 */
public final class PlaybackDefinition extends Lambda implements Function2 {
    /**
     * This is the shared lambda object, but the public constructor still allows further instances
     * to be made.
     */
    public static final PlaybackDefinition INSTANCE = new PlaybackDefinition();

    public PlaybackDefinition() {
        // Arity 2 matches the two arguments of invoke: the scope and the parameters.
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        TrackApi trackApi = (TrackApi) h.d.b.a.a.e(definitionScope2, "$receiver", (DefinitionParameters) definitionParams, "it", TrackApi.class, null, null);
        // DownloadController and Logger2 are both requested without qualifiers. Their order must
        // follow the MusicDownloadService constructor.
        return new MusicDownloadService(trackApi, (DownloadController) definitionScope2.get(Reflection.getOrCreateKotlinClass(DownloadController.class), null, null), (Logger2) definitionScope2.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null));
    }
}
