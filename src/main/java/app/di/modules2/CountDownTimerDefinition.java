package app.di.modules2;

import timer.AndroidCountDownTimer;
import w.w.b.p;
import w.w.c.i;
import w.w.c.j;

/**
 * Every call gets its own AndroidCountDownTimer, which holds one running Android timer at a time.
 */
public final class CountDownTimerDefinition extends j implements p {
    public static final CountDownTimerDefinition INSTANCE = new CountDownTimerDefinition();

    public CountDownTimerDefinition() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object parameters) {
        v0.b.c.o.a definitionScope = (v0.b.c.o.a) scope;
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) parameters;
        i.f(definitionScope, "$receiver");
        i.f(definitionParams, "it");
        return new AndroidCountDownTimer();
    }
}
