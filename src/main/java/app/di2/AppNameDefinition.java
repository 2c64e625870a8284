package app.di2;

import app.config.dto.ConfigRepository;
import app.videoplayer.analytics.ComscoreConfig;
import com.sydarix.qub.common.analytics.VamAppName;

public final class AppNameDefinition extends w.w.c.j implements w.w.b.p {
    public static final AppNameDefinition INSTANCE = new AppNameDefinition();

    public AppNameDefinition() {
        super(2);
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        v0.b.c.l.a params = (v0.b.c.l.a) parameters;
        w.w.c.i.f(scope, "$receiver");
        w.w.c.i.f(params, "it");
        String value = VamAppName.TELE.getValue();
        // The Comscore client id is read once, when this definition runs, from the analytics
        // section of ConfigRepository. The app name is the fixed TELE value.
        String clientId = ((ConfigRepository) scope.b(w.w.c.x.a(ConfigRepository.class), null, null)).getAnalytics().comscoreId;
        return new ComscoreConfig(value, clientId);
    }
}
