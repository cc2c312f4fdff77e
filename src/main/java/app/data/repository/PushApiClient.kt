package app.data.repository

import app.converter.alpha.AlphaConverterProvider
import app.push.contracts.PushTrigger

/**
 * Only holds api privately and declares no members of its own.
 */
class PushApiClient(
    private val api: AlphaConverterProvider
) : PushTrigger
