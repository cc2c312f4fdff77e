/*
 * Text formats; PDF is the default and ranks first when sorting.
 */
package app.content

enum class TextContentType {
    HTML,
    PDF,
    EPUB
}
