// Merged static holder of the decompiled code (R8 put Kotlin stdlib statics into RxJavaPlugins' slot), written from its callers.
package n.c.q;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class a {
    /** listOf(element) */
    public static <T> List<T> V1(T element) {
        return CollectionsKt.listOf(element);
    }

    /** Result.throwOnFailure() */
    public static void R2(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Iterable.collectionSizeOrDefault(default) */
    public static <T> int C(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** lazy(initializer) */
    public static <T> Lazy<T> R1(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** KClass.java */
    public static <T> Class<T> J0(KClass<T> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    /** InputStream.copyTo(out, bufferSize); mask bit 2 takes the default buffer size. */
    public static long O(InputStream in, OutputStream out, int bufferSize, int mask) {
        return ByteStreamsKt.copyTo(in, out, (mask & 2) != 0 ? kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE : bufferSize);
    }

    /** Array.firstOrNull() */
    public static <T> T q0(T[] array) {
        return ArraysKt.firstOrNull(array);
    }

    /** Array.lastIndex */
    public static <T> int S0(T[] array) {
        return ArraysKt.getLastIndex(array);
    }
}
