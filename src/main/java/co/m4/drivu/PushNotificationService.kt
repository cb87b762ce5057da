/*
 * Handles Firebase Cloud Messaging tokens and messages. A new token is cached and, if a user is
 * signed in, sent to that user's record. Each incoming message is wrapped in PushNotification. It
 * is posted as a system notification only while the app is in the background, and broadcast
 * in-process under PUSH_NOTIFICATION_RECEIVED only while a user is signed in, so one message can
 * take both paths. broadcastManager is set in onCreate, which the service lifecycle runs before
 * any message callback.
 */
package co.m4.drivu

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage


import lib.PushNotification
import lib.Utilities

import models.User

class PushNotificationService : FirebaseMessagingService() {
    private lateinit var broadcastManager: LocalBroadcastManager
    private val drivuContext get() = applicationContext as DrivuApp

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // The token is cached first because registerTokenForUser does nothing when no user is
        // signed in.
        PushNotification.cacheToken(this, token)

        registerTokenForUser(token)

    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val notification = PushNotification(remoteMessage)

        // While the app is in the foreground, only the broadcast below delivers the message to the
        // UI.
        if (drivuContext.isBackground) {
            sendNotification(notification)
        }

        if (User.currentUser != null) {
            broadCastNotification(notification)

        }
    }

    private fun registerTokenForUser(token: String) {
        User.currentUser?.updatePushNotificationToken(token)
    }

    private fun broadCastNotification(p: PushNotification) {
        val intent = Intent(PUSH_NOTIFICATION_RECEIVED)
        intent.putExtra("payload", p)
        broadcastManager.sendBroadcast(intent)
    }

    override fun onCreate() {
        super.onCreate()
        broadcastManager = LocalBroadcastManager.getInstance(this)
    }

    private fun sendNotification(p: PushNotification) {
        val style = NotificationCompat.BigPictureStyle()
        // The bitmap is fetched on every message, but it is used only when the message carries an
        // image media URL.
        val bmp = Utilities.getBitmapFromURL(p.mediaUrl)

        if (p.mediaUrl != null && p.mediaType == "image") {
            style.bigPicture(bmp)
        }
        val soundUri = if (p.sound != null) {
            // A named sound becomes an android.resource URI built from what
            // Utilities.getRawResource returns for that name. Without a sound, the default
            // notification tone is used.
            Uri.parse("android.resource://co.m4.drivu/" + Utilities.getRawResource(p.sound!!, this))
        } else RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The sound is part of the channel ID because a channel's sound cannot be changed once the
        // channel exists. For example, sound "horn" gets channel "DRIVU-horn", and no sound gets
        // "DRIVU-default".
        val channelID = if (p.sound != null) "DRIVU-" + p.sound!! else "DRIVU-default"


        val intent = Intent(applicationContext, SplashActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // Request code 0 and an identical intent every time mean all notifications share one
        // PendingIntent, which opens SplashActivity.
        val pendingIntent =
            PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()

        val channel = NotificationChannel(
            channelID,
            "DRIVU_NOTIFICATIONS",
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.enableLights(true)
        channel.setSound(soundUri, audioAttributes)
        channel.lightColor = Color.RED
        channel.enableVibration(true)

        // The first value is a delay, and after that off and on durations in milliseconds
        // alternate: wait 100, vibrate 200, pause 300, vibrate 400, and so on.
        channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)


        // Creating a channel that already exists changes only its name and description, so
        // repeated calls keep the first sound, light and vibration settings.
        notificationManager.createNotificationChannel(channel)

        val notificationBuilder = NotificationCompat.Builder(
            this, channelID
        )
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle(p.title)
            .setAutoCancel(false)
            .setContentText(p.body)
            .setContentIntent(pendingIntent)
            .setStyle(style)
            .setWhen(System.currentTimeMillis())


        if (p.mediaUrl != null && p.mediaType == "image") {
            notificationBuilder.setLargeIcon(bmp)
        }

        // The fixed ID 1 makes each new notification replace any earlier one still showing.
        notificationManager.notify(1, notificationBuilder.build())
    }

    companion object {
        const val PUSH_NOTIFICATION_RECEIVED = "pushReceived"
    }
}
