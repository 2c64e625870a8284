package app.di.modules2;

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

import w.w.b.p;
import w.w.c.i;
import w.w.c.j;

public final class ImaSettingsDefinition extends j implements p {
    public static final ImaSettingsDefinition INSTANCE = new ImaSettingsDefinition();

    public ImaSettingsDefinition() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object parameters) {
        v0.b.c.o.a definitionScope = (v0.b.c.o.a) scope;
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) parameters;
        i.f(definitionScope, "$receiver");
        i.f(definitionParams, "it");
        // Every call creates a new settings object from the ImaSdkFactory singleton.
        ImaSdkSettings createImaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings();
        i.b(createImaSdkSettings, "imaSdkFactorySettings");
        // setLanguage takes an ISO 639 code, and "fr" selects French for every settings object
        // built here.
        createImaSdkSettings.setLanguage("fr");
        return createImaSdkSettings;
    }
}
