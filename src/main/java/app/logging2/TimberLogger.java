package app.logging2;

import java.util.regex.Matcher;

import app.logging.Logger2;

import w.b0.h_2;
import w.w.c.Intrinsics;

/**
 * Logger that tags each message with the simple name of the calling class.
 */
public final class TimberLogger extends x0.a.a.b implements Logger2 {
    /**
     * This is the stack index read by resolveCallerTag. Index 0 is resolveCallerTag itself and
     * index 1 is the log method.
     */
    public final int callerDepth;

    public TimberLogger() {
        callerDepth = 3;
    }

    @Override
    public void logInfo(String message, Object... args) {
        Intrinsics.f(message, "message");
        Intrinsics.f(args, "args");
        // Each log method calls this directly. Adding a wrapper method would add a stack frame and
        // shift which class is read.
        resolveCallerTag();
        // The whole args array is passed on as a single element.
        x0.a.a.c.a(formatMessage(message), new Object[]{args});
    }

    @Override
    public void logWarning(String message, Object... args) {
        Intrinsics.f(message, "message");
        Intrinsics.f(args, "args");
        resolveCallerTag();
        x0.a.a.c.b(formatMessage(message), new Object[]{args});
    }

    @Override
    public void logException(Throwable t) {
        Intrinsics.f(t, "t");
        resolveCallerTag();
        x0.a.a.c.c(t);
    }

    @Override
    public void logError(String message, Object... args) {
        Intrinsics.f(message, "message");
        Intrinsics.f(args, "args");
        resolveCallerTag();
        x0.a.a.c.d(formatMessage(message), new Object[]{args});
    }

    @Override
    public void logExceptionMessage(Throwable t, String message, Object... args) {
        Intrinsics.f(t, "t");
        Intrinsics.f(message, "message");
        Intrinsics.f(args, "args");
        resolveCallerTag();
        x0.a.a.c.e(t, formatMessage(message), new Object[]{args});
    }

    // Escapes '%' so the message is not read as a format pattern.
    public final String formatMessage(String message) {
        if (!h_2.c(message, "%", false, 2)) {
            return message;
        }
        // For example, "50% done" becomes "50%% done".
        String escaped = h_2.x(message, "%", "%%", false, 4);
        return escaped;
    }

    /**
     * Takes the class name at callerDepth, removes any matches of b_3 and then the package prefix,
     * and stores the result in every element of x0.a.a.c.b.
     */
    public final void resolveCallerTag() {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        // With callerDepth 3, the stack needs at least 4 frames; otherwise an
        // IllegalStateException is thrown.
        if (stackTrace.length <= callerDepth) {
            throw new IllegalStateException("Synthetic stacktrace didn't have enough elements: are you using proguard?".toString());
        }
        String className = stackTrace[callerDepth].getClassName();
        Matcher matcher = x0.a.a.b.b_3.matcher(className);
        if (matcher.find()) {
            className = matcher.replaceAll("");
        }
        // "app.ui.Home" gives "Home". With no dot, lastIndexOf returns -1, so the whole name is
        // kept.
        String substring = className.substring(className.lastIndexOf('.') + 1);
        x0.a.a.c[] trees = x0.a.a.c.b;
        int index = 0;
        int length = trees.length;
        while (true) {
            // If the array is empty, nothing is set.
            if (index >= length) {
                return;
            }
            trees[index].a_4.set(substring);
            index++;
        }
    }

}
