package app.di2

import android.net.ConnectivityManager
import kotlin.jvm.internal.Lambda

object ConnectivityManagerProvider : Lambda<ConnectivityManager>(2), Function2<v0.b.c.o.a, v0.b.c.l.a, ConnectivityManager> {
    override fun invoke(definitionScope: v0.b.c.o.a, definitionParams: v0.b.c.l.a): ConnectivityManager {
        // The cast throws if the returned service is not a ConnectivityManager.
        return w.a.a.a.w0.m.g1.a.p(definitionScope).getSystemService("connectivity") as ConnectivityManager
    }
}
