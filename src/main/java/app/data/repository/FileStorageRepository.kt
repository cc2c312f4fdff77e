package app.data.repository

import app.domain.storage.Expirable
import app.push.contracts.PushSource

/**
 * Only holds fileFetcher and storage privately and declares no members.
 */
class FileStorageRepository(
		private val fileFetcher: h.p.c.b,
		private val storage: Expirable
) : PushSource
