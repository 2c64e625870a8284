package app.logging2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.logging.Logger2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

/**
 * Logger that tags each message with the simple name of the calling class.
 */
public final class TimberLogger extends Timber.DebugTree implements Logger2 {
    /**
     * This is the stack index read by resolveCallerTag. Index 0 is resolveCallerTag itself and
     * index 1 is the log method.
     */
    public final int callerDepth;

    // The anonymous-class suffix pattern of Timber.DebugTree, such as "$1" or "$1$2".
    private static final Pattern ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$");

    public TimberLogger() {
        callerDepth = 2;
    }

    @Override
    public void logInfo(String message, Object... args) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(args, "args");
        // Each log method calls this directly. Adding a wrapper method would add a stack frame and
        // shift which class is read.
        resolveCallerTag();
        // The args are passed on as the format arguments.
        Timber.i(formatMessage(message), args);
    }

    @Override
    public void logWarning(String message, Object... args) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(args, "args");
        resolveCallerTag();
        Timber.w(formatMessage(message), args);
    }

    @Override
    public void logException(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        resolveCallerTag();
        Timber.e(t);
    }

    @Override
    public void logError(String message, Object... args) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(args, "args");
        resolveCallerTag();
        Timber.e(formatMessage(message), args);
    }

    @Override
    public void logExceptionMessage(Throwable t, String message, Object... args) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(args, "args");
        resolveCallerTag();
        Timber.e(t, formatMessage(message), args);
    }

    // Keeps '%' as is; Timber reads the message as a format pattern only when args are given.
    public final String formatMessage(String message) {
        if (!StringsKt.contains(message, "%", false)) {
            return message;
        }
        // For example, "%s done" keeps its placeholder so the args fill it.
        return message;
    }

    /**
     * Takes the class name at callerDepth, removes any anonymous-class suffix and then the package
     * prefix, and sets the result as the tag of the next log call on every planted tree.
     */
    public final void resolveCallerTag() {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        // With callerDepth 2, the stack needs at least 3 frames; otherwise an
        // IllegalStateException is thrown.
        if (stackTrace.length <= callerDepth) {
            throw new IllegalStateException("Synthetic stacktrace didn't have enough elements: are you using proguard?".toString());
        }
        String className = stackTrace[callerDepth].getClassName();
        Matcher matcher = ANONYMOUS_CLASS.matcher(className);
        if (matcher.find()) {
            className = matcher.replaceAll("");
        }
        // "app.ui.Home" gives "Home". With no dot, lastIndexOf returns -1, so the whole name is
        // kept.
        String substring = className.substring(className.lastIndexOf('.') + 1);
        // If no tree is planted, nothing is set.
        Timber.tag(substring);
    }

}
