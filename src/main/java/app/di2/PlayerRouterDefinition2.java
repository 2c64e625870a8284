/*
 * Builds a PlayerServiceImpl over two MediaPlayer2 instances, each resolved under its own named
 * qualifier, together with a Logger2.
 */
package app.di2;

import app.logging.Logger2;
import app.player.api2.MediaPlayer2;
import app.logging2.PlayerServiceImpl;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlayerRouterDefinition2 extends Lambda implements Function2 {
    public static final PlayerRouterDefinition2 INSTANCE = new PlayerRouterDefinition2();

    public PlayerRouterDefinition2() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // The player list is fixed: the player-router binding first, the BRIGHTCOVE_PLAYER binding
        // second. The list is built before the logger argument, so a missing player binding throws
        // before the logger is looked up.
        return new PlayerServiceImpl(CollectionsKt.listOf(new MediaPlayer2[]{(MediaPlayer2) scope.get(Reflection.getOrCreateKotlinClass(MediaPlayer2.class), h.d.b.a.a.h0("QOBUZ_PLAYER_ROUTER", "name", "QOBUZ_PLAYER_ROUTER"), null), (MediaPlayer2) scope.get(Reflection.getOrCreateKotlinClass(MediaPlayer2.class), h.d.b.a.a.h0("BRIGHTCOVE_PLAYER", "name", "BRIGHTCOVE_PLAYER"), null)}), (Logger2) scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null));
    }
}
