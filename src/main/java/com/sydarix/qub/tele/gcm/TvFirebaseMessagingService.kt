/*
 * Posts every incoming push message as a system notification that opens MainActivity when tapped.
 * onMessageReceived registers the notification channel first and then builds a notification with
 * the message's title and body. It gives the notification an id derived from the clock, attaches
 * an optional deep-link URI from the message data, and posts it.
 */
package com.sydarix.qub.tele.gcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sydarix.qub.tele.MainActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import tv.accedo.ott.flow.tva.quebecor.R

class TvFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(msg: RemoteMessage) {
        val notificationManager = NotificationManagerCompat.from(this)
        val notificationChannelId = getString(R.string.notification_channel_id)

        val notificationChannelName = getString(R.string.notification_channel_name)
        val notificationChannelDescription = getString(R.string.notification_channel_description)

        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // The channel is registered again on every message. Creating a channel whose id already
        // exists only updates its name and description, so repeated calls are harmless.
        val channel = NotificationChannel(notificationChannelId, notificationChannelName, importance).apply {
            description = notificationChannelDescription
        }
        notificationManager.createNotificationChannel(channel)

        // The notification id is built from the current day and time
        val dateFormat = SimpleDateFormat("ddHHmmss", Locale.CANADA_FRENCH)
        val dateDDHHMMSS = dateFormat.format(Date())
        // For example, day 25 at 14:03:07 formats to "25140307", which becomes 25140307. The
        // largest possible value is 31235959, which fits in an Int. Two messages in the same
        // second get the same id, so the second one replaces the first.
        val notificationId = dateDDHHMMSS.toInt()

        val mBuilder = NotificationCompat.Builder(this, getString(R.string.notification_channel_id)).apply {
            setSmallIcon(R.drawable.ic_stat_notification)
            color = ContextCompat.getColor(this@TvFirebaseMessagingService, R.color.primary)
            setContentTitle(msg.notification?.title)
            setContentText(msg.notification?.body)
            setGroup(getString(R.string.notification_group))
        }

        val intent = Intent(this, MainActivity::class.java).apply {
            // If the data has no "NAV_URI" key, data stays null and MainActivity opens with no
            // deep link.
            data = msg.data["NAV_URI"]?.let { uri -> Uri.parse(uri) }
        }
        // Request code 0 is used for every notification. Intents that differ only in extras would
        // share one PendingIntent, but a different data URI makes them distinct.
        mBuilder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE))

        mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        mBuilder.setAutoCancel(true)

        notificationManager.notify(notificationId, mBuilder.build())
    }

    override fun onNewToken(token: String) {
    }
}
