/*
 * Firebase Messaging service that turns each incoming message into a PushData and posts it as a
 * notification opening VoviActivity. onMessageReceived parses the data payload, falling back to a
 * default PushData when it is empty or its JSON is malformed, then creates the channel and calls
 * sendNotification.
 */
package com.torrenix.service.push

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrenix.R
import com.torrenix.app.flow.VoviActivity
import app.notification.NotificationUtil
import com.torrenix.domain.entity.push.PushContentType
import app.push.model.PushData
import com.torrenix.service.notification.notificationManager
import com.google.gson.JsonSyntaxException

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class PushNotificationService : FirebaseMessagingService() {

	private var gson = Gson()

	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		//Check if message contains a data payload.
		val pushData = remoteMessage.data.let {
			if (it.isEmpty()) {
				PushData()
			} else {
				try {
					val contentMapString =
						it["updated_contents"]
					// The anonymous TypeToken keeps the generic map type so Gson builds
					// PushContentType keys; a missing updated_contents yields a null map.
					val type = object : TypeToken<HashMap<PushContentType, List<Long>>>() {}.type
					val contentMap = gson.fromJson<HashMap<PushContentType, List<Long>>>(contentMapString, type)

					var content = PushContentType.NO_CONTENT
					if (!contentMap.isNullOrEmpty()) {
						// Only the first entry's key is kept, and HashMap order is unspecified
						// when several types arrive.
						content = contentMap.iterator().next().key
					}

					PushData(
						priorityUpdatedContent = content,
						lessonTitle = it["title"] ?: "",
						lessonId = it["lesson_id"] ?: "",
						categoryId = it["category_id"] ?: ""
					)
				} catch (e: JsonSyntaxException) {
					// Only malformed JSON is caught; the message still produces a notification.
					timber.log.Timber.e(e, "Failed to parse Json. ${e.message}")
					PushData()
				}
			}
		}
		NotificationUtil.createNotificationChannel(this)
		sendNotification(pushData)
	}

	private fun sendNotification(notificationData: PushData) {
		// PushData rides as the PUSH_DATA extra, so it must be Parcelable or Serializable.
		val intent = Intent(this, VoviActivity::class.java)
			.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			.putExtra("PUSH_DATA", notificationData)

		// With request code 0 and FLAG_UPDATE_CURRENT, each push reuses one PendingIntent and
		// replaces its extras with the newest PushData.
		val pendingIntent = PendingIntent.getActivity(
			this, 0 /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
		)

		val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
		// On Android 8+ a channel with this id must already exist for the notification to show.
		val notificationBuilder = NotificationCompat.Builder(this, "PUSH_CHANNEL_ID")
			.setSmallIcon(R.drawable.ic_logo)
			.setColor(ContextCompat.getColor(this, R.color.colorAccent))
			.setContentTitle(getString(R.string.push_notification_title))
			.setContentText(notificationData.lessonTitle)
			.setAutoCancel(true)
			.setSound(defaultSoundUri)
			.setContentIntent(pendingIntent)

		// The shared notificationManager is fetched from the system only while it is still null.
		notificationManager ?: run {
			notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
		}

		// Fixed id 2 makes each push replace the one still shown.
		notificationManager?.notify(2, notificationBuilder.build())
	}
}
