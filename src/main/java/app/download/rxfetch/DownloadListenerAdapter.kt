package app.download.rxfetch

/**
 * Every h.p.a.i callback is an empty no-op, so subclasses override only the overloads they react
 * to. Unhandled callbacks are dropped silently.
 */
@Suppress("EmptyMethod", "unused")
internal abstract class DownloadListenerAdapter : h.p.a.i {
    override fun a(download: h.p.a.a) {
    }

    override fun b(download: h.p.a.a) {
    }

    override fun c(download: h.p.a.a) {
    }

    override fun d(download: h.p.a.a) {
    }

    override fun e(download: h.p.a.a) {
    }

    override fun f(download: h.p.a.a) {
    }

    override fun a(
        download: h.p.a.a,
        downloadBlock: h.p.b.c,
        totalBlocks: Int,
    ) {
    }

    override fun a(
        download: h.p.a.a,
        etaInMilliseconds: Long,
        downloadedBytesPerSecond: Long,
    ) {
    }

    override fun a(
        download: h.p.a.a,
        flag: Boolean,
    ) {
    }

    override fun a(
        download: h.p.a.a,
        downloadBlocks: List<h.p.b.c>,
        totalBlocks: Int,
    ) {
    }
}
