package app.logging2;

import w.a.d;
import w.a.f;
import w.w.c.Reflection;
import w.w.c.o;

/**
 * This property reports the name "simpleName" and the JVM descriptor of getSimpleName. The two
 * strings must stay in step.
 */
public final class SimpleNameProperty extends o {
    public SimpleNameProperty(d kClass) {
        super(kClass);
    }

    @Override
    public Object get() {
        return ((d) c).t();
    }

    @Override
    public String getName() {
        return "simpleName";
    }

    @Override
    public f z() {
        return Reflection.a(d.class);
    }

    @Override
    public String B() {
        return "getSimpleName()Ljava/lang/String;";
    }
}
