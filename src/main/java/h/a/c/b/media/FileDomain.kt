/*
 * Holds a single file URL that defaults to an empty string.
 */
package h.a.c.b.media

data class FileDomain(
    val url: String = ""
)
