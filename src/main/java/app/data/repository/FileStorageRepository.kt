package app.data.repository

import app.domain.storage.Expirable
import app.push.contracts.PushSource
import com.tonyodev.fetch2rx.RxFetch

/**
 * The downloads repository: holds the file fetcher privately and the lessons storage.
 */
class FileStorageRepository(
		val fileFetcher: RxFetch,
		val storage: Expirable
) : PushSource
