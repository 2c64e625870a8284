/*
 * Supplies the environment widget's collection views: each factory request gets a
 * WidgetViewsFactory built on the injected environment store.
 */
package com.sydarix.qub.toolbox.config.widget

import android.content.Intent
import android.widget.RemoteViewsService

import app.config.dto.EnvironmentStore
import app.widget.WidgetViewsFactory

import org.koin.android.ext.android.inject

/** Widget service and adapters  */
class EnvAppWidgetService : RemoteViewsService() {

    private val environmentStore: EnvironmentStore by inject()

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        // The intent is ignored, so every widget gets an equivalent factory.
        return WidgetViewsFactory(applicationContext, environmentStore)
    }
}
