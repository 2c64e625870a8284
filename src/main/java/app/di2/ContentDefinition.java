/*
 * Builds an OtherDeviceStartMusicAction from the session service, token refresher and
 * configuration repository found in the Koin scope.
 */
package app.di2;

import app.config.dto.ConfigRepository;
import app.net.client.SessionService;
import app.net.auth.TokenRefresher;
import app.player.otherdevice.OtherDeviceStartMusicAction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContentDefinition extends Lambda implements Function2 {
    public static final ContentDefinition INSTANCE = new ContentDefinition();

    public ContentDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // The three lookups run left to right, and none takes a qualifier, so each type needs an
        // unqualified binding. If any is missing, Koin throws and no action is built. Dependencies
        // resolved earlier in the line have already been obtained by then.
        return new OtherDeviceStartMusicAction((SessionService) scope.get(Reflection.getOrCreateKotlinClass(SessionService.class), null, null), (TokenRefresher) scope.get(Reflection.getOrCreateKotlinClass(TokenRefresher.class), null, null), (ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null));
    }
}
