/*
 * Wraps a PushTrigger as repository, with no logic of its own.
 */
package app.domain.usecase

import app.push.contracts.PushTrigger

class RepositoryInteractor(
    val repository: PushTrigger
)
