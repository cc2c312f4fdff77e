package app.client.data.api

/**
 * The content API's base address. The system property `content.api.url`, when set, takes the
 * place of the given one: tests and the start point it at the stand-in server (stubs/server).
 */
class ApiBaseUrl(url: String) {
    val url: String = System.getProperty(PROPERTY) ?: url

    companion object {
        const val PROPERTY = "content.api.url"
    }
}
