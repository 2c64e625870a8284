package com.sydarix.qub.toolbox.config.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import android.widget.Toast

import app.config.dto.ConfigRepository
import app.config.dto.EnvironmentStore
import app.auth.AuthService

import com.sydarix.qub.common.configuration.ConfigState
import com.sydarix.qub.common.configuration.Environment

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

import tv.accedo.ott.flow.tva.quebecor.R

class EnvAppWidgetProvider : AppWidgetProvider(), KoinComponent {

    private val environmentStore: EnvironmentStore by inject()
    private val configManager: ConfigRepository by inject()
    private val connectAuthService: AuthService by inject(named("QUB_CONNECT_AUTH_SERVICE"))



    private val musicAuthService: AuthService by inject(named("QUB_MUSIC_AUTH_SERVICE"))

    override fun onReceive(context: Context, intent: Intent) {

        // Must match the action set on the pending intent template in onUpdate.
        if ("ENV_ACTION" == intent.action) {
            val environment = intent.getStringExtra("ENV")
            val currentEnvironment = environmentStore.getEnvironment()
            // A missing ENV extra, or the environment already in use, only refreshes the widgets
            // listed in EXTRA_APPWIDGET_IDS.
            if(environment != null && (environment != currentEnvironment.name) ) {
                Toast.makeText(context, "Env selected: $environment", Toast.LENGTH_SHORT).show()
                // The extra must be an exact Environment constant name, otherwise valueOf throws
                // IllegalArgumentException.
                environmentStore.setEnvironment(Environment.valueOf(environment))
                val configState = configManager.state.value
                // Both sessions are disconnected only when the config state is CACHED or
                // DOWNLOADED; in other states the switch leaves them as they are.
                if (configState == ConfigState.CACHED || configState == ConfigState.DOWNLOADED) {
                    connectAuthService.disconnect()
                    musicAuthService.disconnect()
                }
                val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                // Refreshes only the widget whose ID was put on the template intent, so its grid
                // redraws with the new selection.
                AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(appWidgetId, R.id.app_widget_grid_view)
            } else {
                val appWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)
                AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(appWidgetIds, R.id.app_widget_grid_view)
            }

        }
        // Runs for every action so the standard widget broadcasts still reach onUpdate.
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {

        // Update each of the widgets with the remote adapter
        for (appWidgetId in appWidgetIds) {

            // Set up the intent that starts the EnvAppWidgetService, which will
            // provide the views for this collection.
            val intent = Intent(context, EnvAppWidgetService::class.java).apply {
                // Add the app widget ID to the intent extras.
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                // Intent equality ignores extras, so the URI form is set as data to make each
                // widget's adapter intent distinct; without it widgets would share one adapter
                // intent.
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }
            val rv = RemoteViews(context.packageName, R.layout.app_widget_env).apply {
                // Set up the RemoteViews object to use a RemoteViews adapter.
                // This adapter connects to a RemoteViewsService  through the
                // specified intent.
                // This is how you populate the data.
                setRemoteAdapter(R.id.app_widget_grid_view, intent)

                // The empty view is displayed when the collection has no items.
                // It should be in the same layout used to instantiate the RemoteViews
                // object above.
                setEmptyView(R.id.app_widget_grid_view, R.id.app_widget_empty_view)
            }

            // This section makes it possible for items to have individualized
            // behavior. It does this by setting up a pending intent template.
            // Individuals items of a collection cannot set up their own pending
            // intents. Instead, the collection as a whole sets up a pending
            // intent template, and the individual items set a fillInIntent
            // to create unique behavior on an item-by-item basis.

            val toastPendingIntent: PendingIntent = PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(context, EnvAppWidgetProvider::class.java).apply {
                        // The ENV extra read in onReceive is not set here; it has to come from the
                        // clicked item's fill-in intent.
                        action = "ENV_ACTION"
                        putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                        // Request code 0 and FLAG_UPDATE_CURRENT would otherwise make every widget
                        // share one PendingIntent, with the last widget ID overwriting the others.
                        data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )

            rv.setPendingIntentTemplate(R.id.app_widget_grid_view, toastPendingIntent)

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, rv)
        }
    }
}
