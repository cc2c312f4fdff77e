/*
 * Holds one PushSource as downloadsRepository and adds no behaviour of its own.
 */
package app.download.audio

import app.push.contracts.PushSource

class DownloadsRepositoryHolder(
    val downloadsRepository: PushSource
)
