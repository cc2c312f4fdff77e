/*
 * Exposes the notification manager kept in NotificationHolder's shared instance; reads and writes
 * go straight through to that holder.
 */
package com.torrenix.service.notification

import android.app.NotificationManager
import app.notification2.NotificationHolder

/**
 * The process-wide notification manager, kept in NotificationHolder.
 */
var notificationManager: NotificationManager?
    get() = NotificationHolder.instance.notificationManager
    set(value) {
        NotificationHolder.instance.notificationManager = value
    }
