/*
 * Stateless Rx Function that builds a new PushDeviceInfo and sets only its push token.
 */
package app.domain.usecase

import app.push.model.PushDeviceInfo
import io.reactivex.functions.Function

object PushDeviceInfoMapper:Function<String, PushDeviceInfo> {
    override fun apply(token: String): PushDeviceInfo {
        return PushDeviceInfo().apply {
           pushToken = token
        }
    }
}
