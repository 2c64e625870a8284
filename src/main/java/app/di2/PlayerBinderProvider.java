/*
 * Supplies PlayerDisplayInfo as a NotificationMetadataProvider that wraps a PlaybackViewModel.
 * AppModule registers it as a factory, so each request builds a new wrapper.
 */
package app.di2;

import app.player.display.PlayerDisplayInfo;
import app.player.notification.NotificationMetadataProvider;
import app.player.brightcove.PlaybackViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Provide the [PlayerDisplayInfo]. <br/>
 */
public final class PlayerBinderProvider extends Lambda<PlayerDisplayInfo> implements Function2<Scope, DefinitionParameters, PlayerDisplayInfo> {
    public static final PlayerBinderProvider INSTANCE = new PlayerBinderProvider();


    public PlayerBinderProvider() {
        super(2);
    }

    @Override
    public PlayerDisplayInfo invoke(Scope receiver, DefinitionParameters it) {
        // PlaybackViewModel is a single in AppModule, so wrappers built from the scope all read
        // the same view model.
        return new NotificationMetadataProvider((PlaybackViewModel) h.d.b.a.a.e(receiver, "$receiver", it, "it", PlaybackViewModel.class, null, null));
    }
}
