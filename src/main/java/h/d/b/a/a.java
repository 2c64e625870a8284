// R8 outline helper of the decompiled code (com.android.tools.r8.GeneratedOutlineSupport), written from its callers.
package h.d.b.a;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Stateless static helpers that each bundle a short run of calls shared by many callers: Koin null
 * checks and lookups, module registration, qualifier creation, string building and Bundle
 * handling.
 */
public class a {
    /** Checks the definition's receiver and parameters, then resolves cls from the scope. */
    public static Object e(Scope scope, String scopeName, DefinitionParameters parameters, String parametersName, Class<?> cls, Qualifier qualifier, Function0<DefinitionParameters> parametersDefinition) {
        // checkNotNullParameter throws when scope is null and puts scopeName in the message; the
        // next line does the same for parameters, so the lookup never starts with a null receiver.
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(parameters, parametersName);
        // The Java class is turned into a KClass before the lookup; qualifier may be null for an
        // unnamed definition, and parametersDefinition supplies the injected parameters.
        return scope.get(Reflection.getOrCreateKotlinClass(cls), qualifier, parametersDefinition);
    }

    /** Module.factory's tail: Options(createdAtStart, override) with defaults by mask, then the definition joins the module. */
    public static void x0(boolean createdAtStart, boolean override, int mask, Module module, BeanDefinition<?> definition) {
        Options options = definition.getOptions();
        // Bit 0 of mask means createdAtStart was not passed, so the flag falls back to false: mask
        // 1 with createdAtStart true still sets false, while mask 0 keeps true.
        options.setCreatedAtStart((mask & 1) == 0 && createdAtStart);
        // Bit 1 plays the same role for override, so mask 2 or 3 forces false whatever override
        // says.
        options.setOverride((mask & 2) == 0 && override);
        // The options are set before the definition is added, so the module holds it with its
        // final flags.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
    }

    /** Declares definition with options, then returns the qualifier named name for the next one. */
    public static StringQualifier i0(Module module, BeanDefinition<?> definition, Options options, String name, String paramName, String value) {
        // The flags are copied one by one onto the definition's own Options object rather than
        // replacing that object.
        definition.getOptions().setCreatedAtStart(options.isCreatedAtStart());
        definition.getOptions().setOverride(options.getOverride());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
        // This check runs only after the definition is added, so a null name throws with the
        // definition already in the module.
        Intrinsics.checkNotNullParameter(name, paramName);
        // The qualifier's text comes from value; name is only checked for null.
        return new StringQualifier(value);
    }

    /** named(name) */
    public static StringQualifier h0(String name, String paramName, String value) {
        Intrinsics.checkNotNullParameter(name, paramName);
        // As in i0, value and not name becomes the qualifier's text.
        return new StringQualifier(value);
    }

    /** Checks the definition's receiver and parameters, then returns named(name). */
    public static StringQualifier j0(Scope scope, String scopeName, DefinitionParameters parameters, String parametersName, String name, String paramName, String value) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(parameters, parametersName);
        Intrinsics.checkNotNullParameter(name, paramName);
        return new StringQualifier(value);
    }

    /** Checks the definition's receiver and parameters, then returns androidContext(). */
    public static Context d0(Scope scope, String scopeName, DefinitionParameters parameters, String parametersName, Scope contextScope) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(parameters, parametersName);
        // The context is read from contextScope, which need not be scope; scope and parameters are
        // only checked for null here.
        return ModuleExtKt.androidContext(contextScope);
    }

    public static ArrayList Z(Object receiver, String receiverName) {
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        // The receiver only has to pass the null check; the returned list is new, empty and
        // untyped.
        return new ArrayList();
    }

    /**
     * Starts a builder with start so that G, L or n can later append a value and an end and return
     * the text.
     */
    public static StringBuilder Q(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    public static String G(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Same as G for a boolean, which StringBuilder writes as true or false.
     */
    public static String L(StringBuilder builder, boolean value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String s(String start, Object value, String end) {
        // Concatenation turns a null value into "null", so s("a=", null, ";") gives "a=null;".
        return start + value + end;
    }

    public static String n(Class<?> cls, StringBuilder builder, String end) {
        // getName gives the binary name, so a nested class appears as Outer$Inner.
        builder.append(cls.getName());
        builder.append(end);
        return builder.toString();
    }

    /** Navigation args fromBundle: sets the args class loader and tells whether key is present. */
    public static boolean y0(Bundle bundle, String bundleName, Class<?> cls, String key) {
        Intrinsics.checkNotNullParameter(bundle, bundleName);
        // The class loader is set first so that values read from the bundle later can be rebuilt
        // with the classes visible to cls's loader.
        bundle.setClassLoader(cls.getClassLoader());
        // Only presence is tested; a key stored with a null value still counts as present.
        return bundle.containsKey(key);
    }

    /** bundleOf of two string entries. */
    public static Bundle o0(String key, String value, String key2, String value2) {
        Bundle bundle = new Bundle();
        // If key equals key2, the second put overwrites the first and only value2 remains.
        bundle.putString(key, value);
        bundle.putString(key2, value2);
        return bundle;
    }
}
