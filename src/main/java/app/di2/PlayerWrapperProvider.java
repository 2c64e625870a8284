/*
 * Builds the media-session callback: invoke wraps a PlaybackViewModel and the ConfigRepository in
 * a PlayerSessionCallback. AppModule registers it under MediaSessionCompat.Callback as a factory,
 * so each request gets a new callback.
 */
package app.di2;

import app.config.dto.ConfigRepository;
import app.player.notification.PlayerSessionCallback;
import app.player.brightcove.PlaybackViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Provides the [PlayerSessionCallback] built from the [PlaybackViewModel]. <br/>
 */
public final class PlayerWrapperProvider extends Lambda<PlayerSessionCallback> implements Function2<Scope, DefinitionParameters, PlayerSessionCallback> {
    public static final PlayerWrapperProvider INSTANCE = new PlayerWrapperProvider();


    public PlayerWrapperProvider() {
        super(2);
    }

    @Override
    public PlayerSessionCallback invoke(Scope receiver, DefinitionParameters it) {
        Scope receiver2 = receiver;
        // ConfigRepository is an unqualified single, so every callback receives the one
        // ConfigService built by AppConfigProvider.
        return new PlayerSessionCallback((PlaybackViewModel) h.d.b.a.a.e(receiver2, "$receiver", it, "it", PlaybackViewModel.class, null, null),
                (ConfigRepository) receiver2.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null));
    }
}
