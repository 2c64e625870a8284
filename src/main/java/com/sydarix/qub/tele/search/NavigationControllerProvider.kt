/*
 * Fetches the LibraryContent from Koin through the given component callbacks, for use as a lazy
 * initializer.
 */
package com.sydarix.qub.tele.search

import android.content.ComponentCallbacks
import app.library.actions.LibraryContent
import org.koin.android.ext.android.getKoin

class NavigationControllerProvider(private val callbacks: ComponentCallbacks) :
    Function0<LibraryContent> {
    override fun invoke(): LibraryContent = callbacks.getKoin().get()
}
