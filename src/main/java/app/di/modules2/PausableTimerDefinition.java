/*
 * Koin definition lambda that wraps a CountDownTimerApi resolved from the scope in a new
 * PausableTimerImpl.
 */
package app.di.modules2;

import timer.CountDownTimerApi;
import timer.PausableTimerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PausableTimerDefinition extends Lambda implements Function2 {
    public static final PausableTimerDefinition INSTANCE = new PausableTimerDefinition();

    public PausableTimerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        CountDownTimerApi countDownTimerApi = (CountDownTimerApi) h.d.b.a.a.e((Scope) scope, "$receiver", (DefinitionParameters) parameters, "it", CountDownTimerApi.class, null, null);
        // PausableTimerImpl rejects a null timer. The returned object stays idle until start and
        // then resume are called.
        return new PausableTimerImpl(countDownTimerApi);
    }
}
