/*
 * Content languages; UNKNOWN is the default for text content.
 */
package app.content

enum class Language {
    VI,
    EN,
    FR,
    UNKNOWN
}
