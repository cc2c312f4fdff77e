/*
 * Feeds data pushes to PushNotificationService and checks the notification it posts and the
 * PushData its tap carries. push() builds the service with Robolectric, delivers one
 * RemoteMessage, and expects exactly one notification on PUSH_CHANNEL_ID. It also checks that the
 * notification's text matches the lesson title in the tap's PushData. The last test saves a push
 * token through the mappers and expects the next app start to register the device with it.
 */
package com.torrenix.service.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import app.data.prefs.PrefsStore
import app.data.repository.DeviceDataRepository
import app.data.repository.LocalTokenOrFetchMapper
import app.data.repository.SavePushTokenMapper
import app.push.model.PushData
import app.storage.device.DeviceDataStorageImpl
import com.google.firebase.messaging.RemoteMessage
import com.torrenix.app.AppRun
import com.torrenix.app.AppRun.waitFor
import com.torrenix.domain.entity.push.PushContentType
import h.a.b.a.push.PushRegistrar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ContentServer

/** A data push becomes a notification on its channel whose tap carries the pushed lesson. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun push(data: Map<String, String>): PushData {
        Robolectric.setupService(PushNotificationService::class.java)
            .onMessageReceived(RemoteMessage.Builder("app@push").setData(data).build())
        // single() also passes on the second push within one test, so a later push's notification
        // takes the earlier one's place.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("PUSH_CHANNEL_ID", notification.channelId)
        val pushData = shadowOf(notification.contentIntent).savedIntent.getSerializableExtra("PUSH_DATA") as PushData
        // A notification without text must carry an empty lesson title.
        assertEquals(pushData.lessonTitle, notification.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: "")
        return pushData
    }

    @Test
    fun dataPushShowsNotificationThatOpensTheLesson() {
        // {"AUDIO":[7]} gives the type AUDIO; title, lesson_id and category_id fill the remaining
        // fields in that order.
        val data = push(mapOf("updated_contents" to "{\"AUDIO\":[7]}", "title" to "Lesson", "lesson_id" to "101", "category_id" to "1"))
        assertEquals(PushData(PushContentType.AUDIO, "Lesson", "101", "1"), data)
        push(mapOf("title" to "Again"))
        // Two pushes still leave a single channel with that id.
        assertEquals(1, manager.notificationChannels.count { it.id == "PUSH_CHANNEL_ID" })
    }

    @Test
    fun pushWithoutKeysOrWithBadJsonStillNotifies() {
        assertEquals(PushData(lessonTitle = "T"), push(mapOf("title" to "T", "updated_contents" to "{}")))
        assertEquals(PushData(lessonTitle = "T", lessonId = "5"), push(mapOf("title" to "T", "lesson_id" to "5")))
        // Malformed JSON gives an all-default PushData, which also drops the title "T" that the
        // two pushes above keep.
        assertEquals(PushData(), push(mapOf("title" to "T", "updated_contents" to "{\"AUDIO\":")))
    }

    /** Google's token service can't be reached here: the token it hands back is saved as the fetch saves it. */
    @Test
    fun fetchedTokenIsStoredAndTheStartRegistersTheDeviceWithIt() {
        val storage = DeviceDataStorageImpl(PrefsStore(RuntimeEnvironment.getApplication()))
        // Reading converterDelegate throws, so saving the token must not touch the registrar.
        val api = object : PushRegistrar { override val converterDelegate get() = error("not called") }
        SavePushTokenMapper(LocalTokenOrFetchMapper(DeviceDataRepository(api, storage))).apply("tok")
        AppRun.start()
        // The server must hold a device with the id "default_device_id", the token "tok" and the
        // platform "android".
        waitFor("device registered with the token") { ContentServer.Device("default_device_id", "tok", "android") in AppRun.server().devices }
    }
}
