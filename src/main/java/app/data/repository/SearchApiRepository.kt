package app.data.repository

import app.converter.delta.DeltaConverterProvider
import app.push.contracts.PushObserver

/**
 * Only holds searchApiService privately and declares no members.
 */
class SearchApiRepository(
		private val searchApiService: DeltaConverterProvider
) : PushObserver
