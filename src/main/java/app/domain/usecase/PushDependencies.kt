/*
 * Wraps a PushFilter as rep, which PushRegistrationMapper reads.
 */
package app.domain.usecase

import app.push.contracts.PushFilter

class PushDependencies(
    val rep: PushFilter
) {
}
