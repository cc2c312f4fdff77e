package app.domain.usecase

import app.api.gateway.ApiExecutorImpl
import h.a.b.a.push.PushRegistrarImpl
import h.a.b.a.push.SendPushDeviceInfoFunction
import app.data.repository.DeviceDataRepository
import app.push.model.PushDeviceInfo
import com.torrenix.data.getaway.push.PushApi
import io.reactivex.functions.Function

/**
 * The result of execute is returned untyped as Any, so callers must know its type.
 */
class PushRegistrationMapper(val repository: PushDependencies):Function<PushDeviceInfo,Any> {
    override fun apply(pushDeviceInfo: PushDeviceInfo): Any {
        // Requires rep to be a DeviceDataRepository whose api is PushRegistrarImpl with an
        // ApiExecutorImpl; otherwise the casts throw.
        val apiExecutor = ((repository.rep as DeviceDataRepository).api as PushRegistrarImpl).apiExecutor
        val request = SendPushDeviceInfoFunction(pushDeviceInfo)
        return (apiExecutor as ApiExecutorImpl).execute(PushApi::class.java, request)
    }
}
