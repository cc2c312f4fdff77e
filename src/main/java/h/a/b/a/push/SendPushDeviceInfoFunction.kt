package h.a.b.a.push

import app.push.model.PushDeviceInfo
import com.torrenix.data.getaway.push.PushApi

// Sends the captured device info through the given push API and returns its result.
class SendPushDeviceInfoFunction(
    private val deviceInfo: PushDeviceInfo
) : (PushApi) -> Any? {
    /**
     * Each call sends the same deviceInfo instance captured at construction.
     */
    override fun invoke(it: PushApi): Any? = it.sendPushDeviceInfo(deviceInfo)
}
