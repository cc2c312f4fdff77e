// Part of the Fetch2 stand-in (Fetch2 3.x is not served by the registry): downloads the enqueued
// requests on background threads, at most concurrentLimit at once, higher priorities first, and
// tells the listeners on the main thread.
package com.tonyodev.fetch2

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.tonyodev.fetch2.database.DownloadInfo
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Extras
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Downloads live only in memory, so they are gone when the process ends, unlike Fetch2, which
 * stores them in its database and can take them up again. Nothing here pauses, resumes or retries
 * a download: a failure ends it as FAILED. A cancelled or failed download's temporary file is
 * deleted, and enqueuing the same request again makes a fresh DownloadInfo with nothing
 * downloaded, so it starts from the first byte.
 */
class FetchEngine(private val config: FetchConfiguration) {

    private val downloads = LinkedHashMap<Int, DownloadInfo>()
    private val tasks = HashMap<Int, Task>()
    private val listeners = CopyOnWriteArraySet<FetchListener>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var enqueued = 0L
    private val executor = ThreadPoolExecutor(
        config.concurrentLimit, config.concurrentLimit, 0L, TimeUnit.MILLISECONDS, PriorityBlockingQueue()
    ) { runnable -> Thread(runnable, "fetch2-" + config.namespace).apply { isDaemon = true } }

    fun addListener(listener: FetchListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: FetchListener) {
        listeners.remove(listener)
    }

    /** Queues [request]; a request whose download is already queued or running is left as it is. */
    @Synchronized
    fun enqueue(request: Request): Request {
        val running = downloads[request.id]?.status
        if (running == Status.QUEUED || running == Status.DOWNLOADING) return request
        val info = DownloadInfo(request.id, request.url, request.file, request.priority, Extras(request.extras.map))
        if (config.createFileOnEnqueue) config.storageResolver.createFile(info.file)
        downloads[info.id] = info
        val task = Task(info, enqueued++)
        tasks[info.id] = task
        log("Enqueued ${info.url} to ${info.file}")
        notify(info) { listener, download ->
            listener.onAdded(download)
            listener.onQueued(download, false)
        }
        executor.execute(task)
        return request
    }

    /** Stops download [id] if it is queued or running. */
    @Synchronized
    fun cancel(id: Int): Download {
        val info = downloads[id] ?: throw NoSuchElementException("No download $id")
        if (stop(info, Status.CANCELLED)) notify(info) { listener, download -> listener.onCancelled(download) }
        return snapshot(info)
    }

    /** Stops download [id] if it is queued or running and forgets it; its file stays. */
    @Synchronized
    fun remove(id: Int): Download {
        val info = downloads.remove(id) ?: throw NoSuchElementException("No download $id")
        stop(info, Status.REMOVED)
        info.status = Status.REMOVED
        notify(info) { listener, download -> listener.onRemoved(download) }
        return snapshot(info)
    }

    @Synchronized
    fun cancelAll(): List<Download> = downloads.keys.toList()
        .filter { id -> downloads.getValue(id).let { it.status == Status.QUEUED || it.status == Status.DOWNLOADING } }
        .map { cancel(it) }

    @Synchronized
    fun removeAll(): List<Download> = downloads.keys.toList().map { remove(it) }

    /** Ends the task of [info], if any, and marks the download [status]; false when nothing ran. */
    private fun stop(info: DownloadInfo, status: Status): Boolean {
        val task = tasks.remove(info.id) ?: return false
        task.stopped = true
        executor.remove(task)
        info.status = status
        log("${status.name.lowercase()} ${info.url}")
        return true
    }

    private fun snapshot(info: DownloadInfo): DownloadInfo = synchronized(this) { info.copy() }

    /** Calls [call] with each listener and a copy of [info] as it is now, on the main thread. */
    private fun notify(info: DownloadInfo, call: (FetchListener, DownloadInfo) -> Unit) {
        val copy = snapshot(info)
        mainHandler.post { listeners.forEach { call(it, copy) } }
    }

    private fun log(message: String) {
        if (config.loggingEnabled) config.logger.d(message)
    }

    private inner class Task(val info: DownloadInfo, val order: Long) : Runnable, Comparable<Task> {

        @Volatile
        var stopped = false

        override fun compareTo(other: Task): Int {
            if (info.priority != other.info.priority) return other.info.priority.compareTo(info.priority)
            val byAge = order.compareTo(other.order)
            return if (config.prioritySort == PrioritySort.ASC) byAge else -byAge
        }

        override fun run() {
            synchronized(this@FetchEngine) {
                if (stopped) return
                info.status = Status.DOWNLOADING
            }
            notify(info) { listener, download -> listener.onStarted(download, listOf(block(download)), 1) }
            val downloader =
                if (info.url.startsWith("http", ignoreCase = true)) config.httpDownloader else config.fileServerDownloader
            val temp = config.storageResolver.getTempFile(config.namespace, info.id)
            try {
                downloader.execute(info.url).use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) {
                        fail(Error.REQUEST_NOT_SUCCESSFUL, IllegalStateException("${info.url} answered ${response.code}"))
                        return
                    }
                    info.total = response.contentLength
                    copy(body, temp)
                }
                synchronized(this@FetchEngine) {
                    if (stopped) return
                    config.storageResolver.moveFile(temp, info.file)
                    if (info.total < 0) info.total = info.downloaded
                    info.status = Status.COMPLETED
                    tasks.remove(info.id)
                }
                log("Completed ${info.url}")
                notify(info) { listener, download ->
                    listener.onProgress(download, 0L, 0L)
                    listener.onCompleted(download)
                }
            } catch (e: Exception) {
                fail(Error.UNKNOWN_IO_ERROR, e)
            } finally {
                if (info.status != Status.COMPLETED) temp.delete()
            }
        }

        /** Writes [body] to [temp], reporting progress every progressReportingIntervalMillis. */
        private fun copy(body: java.io.InputStream, temp: java.io.File) {
            val started = SystemClock.elapsedRealtime()
            var reported = started
            temp.outputStream().use { out ->
                val buffer = ByteArray(8192)
                while (!stopped) {
                    val read = body.read(buffer)
                    if (read < 0) break
                    out.write(buffer, 0, read)
                    info.downloaded += read
                    val now = SystemClock.elapsedRealtime()
                    if (now - reported >= config.progressReportingIntervalMillis) {
                        reported = now
                        val perSecond = info.downloaded * 1000 / maxOf(1L, now - started)
                        val eta = if (info.total < 0 || perSecond == 0L) -1L
                        else (info.total - info.downloaded) * 1000 / perSecond
                        notify(info) { listener, download ->
                            listener.onProgress(download, eta, perSecond)
                            listener.onDownloadBlockUpdated(download, block(download), 1)
                        }
                    }
                }
            }
        }

        private fun block(download: Download) = DownloadBlock(download.id, 0, 0L, download.total, download.downloaded)

        private fun fail(error: Error, throwable: Throwable) {
            synchronized(this@FetchEngine) {
                if (stopped) return
                info.status = Status.FAILED
                info.error = error
                tasks.remove(info.id)
            }
            config.logger.e("Failed ${info.url}", throwable)
            notify(info) { listener, download -> listener.onError(download, error, throwable) }
        }
    }
}
