package com.sydarix.qub.tele.search

import android.content.ComponentCallbacks
import app.library.actions.ContentDetailsMenuActionService
import org.koin.android.ext.android.getKoin

/**
 * Resolves the service from Koin on each invoke; used as a lazy initializer.
 */
class NavigationControllerProvider(private val callbacks: ComponentCallbacks) :
    Function0<ContentDetailsMenuActionService> {
    override fun invoke(): ContentDetailsMenuActionService = callbacks.getKoin().get()
}
