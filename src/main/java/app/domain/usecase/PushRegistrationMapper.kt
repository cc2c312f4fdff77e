/*
 * Turns a PushDeviceInfo into a Completable request to the push API and reaches the API executor
 * through casts starting from PushDependencies.
 */
package app.domain.usecase

import app.api.gateway.ApiExecutorImpl
import h.a.b.a.push.PushRegistrarImpl
import h.a.b.a.push.SendPushDeviceInfoFunction
import app.data.repository.DeviceDataRepository
import app.push.model.PushDeviceInfo
import com.torrenix.data.getaway.push.PushApi
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Sends the device info to the server; the call runs when the Completable is subscribed.
 */
class PushRegistrationMapper(val repository: PushDependencies):Function<PushDeviceInfo,Completable> {
    override fun apply(pushDeviceInfo: PushDeviceInfo): Completable {
        // Requires rep to be a DeviceDataRepository whose api is a PushRegistrarImpl, and that
        // executor to be an ApiExecutorImpl; otherwise apply throws ClassCastException.
        val apiExecutor = ((repository.rep as DeviceDataRepository).api as PushRegistrarImpl).apiExecutor
        val request = SendPushDeviceInfoFunction(pushDeviceInfo)
        return (apiExecutor as ApiExecutorImpl).executeCompletable(PushApi::class.java, request)
    }
}
