package app.di.modules2;

import app.core.support.dsl.KoinDsl;
import timer.CountDownTimerApi;
import timer.PausableTimerImpl;
import w.w.b.p;
import w.w.c.j;

public final class PausableTimerDefinition extends j implements p {
    public static final PausableTimerDefinition INSTANCE = new PausableTimerDefinition();

    public PausableTimerDefinition() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object parameters) {
        // Every call wraps the obtained CountDownTimerApi in a new PausableTimerImpl, so timer
        // state is never shared between results.
        CountDownTimerApi countDownTimerApi = (CountDownTimerApi) KoinDsl.getChecked((v0.b.c.o.a) scope, "$receiver", (v0.b.c.l.a) parameters, "it", CountDownTimerApi.class, null, null);
        return new PausableTimerImpl(countDownTimerApi);
    }
}
