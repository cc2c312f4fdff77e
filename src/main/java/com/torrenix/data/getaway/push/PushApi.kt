/*
 * Sends device info as the request body to devices; the Completable reports only success or
 * failure.
 */
package com.torrenix.data.getaway.push

import app.push.model.PushDeviceInfo
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface PushApi {
	@POST("devices")
	fun sendPushDeviceInfo(@Body deviceInfo: PushDeviceInfo): Completable
}
