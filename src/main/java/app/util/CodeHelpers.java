package app.util;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/** Shared pieces of the generated navigation argument classes. */
public final class CodeHelpers {
    private CodeHelpers() {
    }

    /** Checks the bundle, gives it the arguments class's loader, and tells whether it holds the key. */
    public static boolean hasArgument(Bundle bundle, String parameterName, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, parameterName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /** The class's name followed by the text. */
    public static String appendClassName(Class<?> type, StringBuilder builder, String text) {
        builder.append(type.getName());
        builder.append(text);
        return builder.toString();
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }
}
