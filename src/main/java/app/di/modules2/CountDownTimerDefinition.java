/*
 * Koin definition lambda that creates a new AndroidCountDownTimer per call. AndroidCountDownTimer
 * implements CountDownTimerApi, the type PausableTimerDefinition pulls from the scope.
 */
package app.di.modules2;

import timer.AndroidCountDownTimer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CountDownTimerDefinition extends Lambda implements Function2 {
    public static final CountDownTimerDefinition INSTANCE = new CountDownTimerDefinition();

    public CountDownTimerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope definitionScope = (Scope) scope;
        DefinitionParameters definitionParams = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(definitionScope, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // The new timer holds no CountDownTimer until start2 is called, so a cancel made before
        // that does nothing.
        return new AndroidCountDownTimer();
    }
}
