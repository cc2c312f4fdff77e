package app.data.repository

import app.domain.storage.Expirable
import app.push.contracts.PushSource
import com.tonyodev.fetch2rx.RxFetch

/**
 * Only holds fileFetcher and storage privately and declares no members.
 */
class FileStorageRepository(
		private val fileFetcher: RxFetch,
		private val storage: Expirable
) : PushSource
