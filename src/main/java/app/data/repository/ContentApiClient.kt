package app.data.repository

import app.converter.alpha.AlphaConverterProvider
import app.push.contracts.PushPolicy

/**
 * Only holds api privately and declares no members of its own.
 */
class ContentApiClient(
		private val api: AlphaConverterProvider
) : PushPolicy
