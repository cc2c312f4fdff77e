/*
 * Wraps a PushFilter as deviceDataRep, with no logic of its own.
 */
package app.domain.usecase

import app.push.contracts.PushFilter

class DeviceDataInteractor(
    val deviceDataRep: PushFilter
)
