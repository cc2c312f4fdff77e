package app.download

/**
 * Implementers expose an enabled flag that callers can both read and change.
 */
interface Toggleable {
    var isEnabled: Boolean
}
