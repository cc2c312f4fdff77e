package h.a.b.a.push

import app.push.model.PushDeviceInfo
import com.torrenix.data.getaway.push.PushApi
import io.reactivex.Completable

// Sends the captured device info through the given push API and returns its result.
class SendPushDeviceInfoFunction(
    private val deviceInfo: PushDeviceInfo
) : (PushApi) -> Completable {
    /**
     * Each call sends the same deviceInfo instance captured at construction.
     */
    override fun invoke(it: PushApi): Completable = it.sendPushDeviceInfo(deviceInfo)
}
