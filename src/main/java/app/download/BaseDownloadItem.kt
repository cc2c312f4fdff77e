/*
 * Sealed root of download states; progress is a plain constructor parameter.
 */
package app.download

sealed class BaseDownloadItem(progress: Int)
