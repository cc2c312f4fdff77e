package app.download

/**
 * Implementers expose a downloaded flag that callers can both read and change; isEnabled is the
 * same flag under the name the transcript and book code uses.
 */
interface Toggleable {
    var isDownloaded: Boolean

    var isEnabled: Boolean
        get() = isDownloaded
        set(value) {
            isDownloaded = value
        }
}
