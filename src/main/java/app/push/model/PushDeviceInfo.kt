/*
 * Device registration body that Gson writes as device_id, push_token and platform, with platform
 * defaulting to android.
 */
package app.push.model

import com.google.gson.annotations.SerializedName

data class PushDeviceInfo(
    @SerializedName("device_id")
    var deviceId: String = "default_device_id",
    @SerializedName("push_token")
    var pushToken: String = "",
    @SerializedName("platform")
    val platform: String = "android"
)
