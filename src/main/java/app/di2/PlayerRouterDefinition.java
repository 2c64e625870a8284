/*
 * Koin definition lambda that builds a PlayerRouter from the CastController and two MediaPlayer2
 * instances. The two players are told apart only by the qualifier given to each lookup.
 */
package app.di2;

import h.a.a.g.cast.CastController;
import app.player.api2.MediaPlayer2;
import app.core.player.cast.PlayerRouter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlayerRouterDefinition extends Lambda implements Function2 {
    public static final PlayerRouterDefinition INSTANCE = new PlayerRouterDefinition();

    public PlayerRouterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope receiver = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both MediaPlayer2 arguments share one type, so only the qualifier and the argument
        // position keep them apart. The player under the first qualifier goes second and the one
        // under the cast qualifier goes third; exchanging them would compile but route playback to
        // the wrong player.
        return new PlayerRouter((CastController) receiver.get(Reflection.getOrCreateKotlinClass(CastController.class), null, null), (MediaPlayer2) receiver.get(Reflection.getOrCreateKotlinClass(MediaPlayer2.class), h.d.b.a.a.h0("QOBUZ_PLAYER", "name", "QOBUZ_PLAYER"), null), (MediaPlayer2) receiver.get(Reflection.getOrCreateKotlinClass(MediaPlayer2.class), h.d.b.a.a.h0("QOBUZ_GOOGLE_CAST_PLAYER", "name", "QOBUZ_GOOGLE_CAST_PLAYER"), null));
    }
}
