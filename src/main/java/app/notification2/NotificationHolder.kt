/*
 * Process-wide holder for a NotificationManager, which stays null until something assigns it.
 */
package app.notification2

import android.app.NotificationManager

class NotificationHolder private constructor() {
    var notificationManager: NotificationManager? = null

    companion object {
        val instance = NotificationHolder()
    }
}
