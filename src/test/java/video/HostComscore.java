package video;

import android.content.Context;

import app.videoplayer.analytics.ComscoreConfig;
import app.videoplayer.analytics.ComscoreTracker;

import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * The comScore SDK works through a native library for the device's ABIs, which the JVM host cannot
 * load, so its tracker is replaced here by one that records the calls the player makes.
 */
public final class HostComscore implements ComscoreTracker {
    public final List<String> calls = new ArrayList<>();

    /** Registers a recorder as the app's ComscoreTracker (after the app started Koin) and returns it. */
    public static HostComscore install() {
        HostComscore tracker = new HostComscore();
        Module module = new Module(false, true);
        Function2<Object, Object, Object> definition = (scope, parameters) -> tracker;
        BeanDefinition<ComscoreTracker> bean = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ComscoreTracker.class), null, (Function2) definition, Kind.Single, new ArrayList<>(), new Options(false, true, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), bean);
        GlobalContextExtKt.loadKoinModules(module);
        return tracker;
    }

    @Override
    public void start(Context context, ComscoreConfig comscoreConfig) {
        calls.add("start " + comscoreConfig.publisherId);
    }

    @Override
    public void play() {
        calls.add("play");
    }

    @Override
    public void end() {
        calls.add("end");
    }

    @Override
    public void pause() {
        calls.add("pause");
    }

    @Override
    public void setLabels(Map<String, String> map) {
        calls.add("labels");
    }

    @Override
    public void bufferStart() {
        calls.add("bufferStart");
    }

    @Override
    public void bufferStop() {
        calls.add("bufferStop");
    }
}
