package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * Stand-in for the app's content service, which can't be had here: the REST API that the Retrofit
 * interfaces under com/torrenix/data/getaway call (featured, categories, lessons by category with
 * filters and paging, lessons by ids, search, marking a lesson viewed, registering a device for push)
 * and the host of the files its JSON points at (covers, audio, HTML/PDF transcripts, books, scores).
 *
 * It listens on 127.0.0.1 only and answers from data/content.json and data/media/ beside this file
 * (on the class path); file URLs are built on the address each request came to, so any port works.
 * In tests: `val server = ContentServer.start(port = 0)`, point the app at `server.baseUrl`, then
 * `server.stop()`. From the command line: `mvn -q compile exec:java -Dcontent.port=8090`.
 */
class ContentServer private constructor(port: Int) {

    /** A device registered by POST devices. */
    data class Device(val deviceId: String, val pushToken: String, val platform: String)

    private class Reply(val status: Int, val body: ByteArray, val type: String = JSON, val headers: Map<String, String> = emptyMap())

    private val catalog = Catalog(JsonParser.parseReader(InputStreamReader(file("content.json")!!, Charsets.UTF_8)).asJsonObject)
    private val viewed = mutableListOf<Int>()
    private val registered = linkedMapOf<String, Device>()
    private val pool = Executors.newCachedThreadPool { Thread(it, "content-server").apply { isDaemon = true } }
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getByName(HOST), port), 0).apply {
        createContext("/api/") { answer(it, ::api) }
        createContext("/media/") { answer(it, ::media) }
        executor = pool
    }

    val port: Int get() = http.address.port

    /** The base URL of the API, for the app's Retrofit. */
    val baseUrl: String get() = "http://$HOST:$port/api/"

    /** Ids of the lessons marked viewed by PUT lessons/{id}, in order. */
    val viewedLessonIds: List<Int> get() = synchronized(catalog) { viewed.toList() }

    /** Devices registered by POST devices, one for each device id. */
    val devices: List<Device> get() = synchronized(catalog) { registered.values.toList() }

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    private fun answer(exchange: HttpExchange, route: (HttpExchange) -> Reply) {
        val reply = try {
            route(exchange)
        } catch (e: NumberFormatException) {
            error(400, "bad_request", "Not a number: ${e.message}")
        }
        exchange.use {
            it.responseHeaders.set("Content-Type", reply.type)
            reply.headers.forEach { (name, value) -> it.responseHeaders.set(name, value) }
            val noBody = reply.body.isEmpty() || it.requestMethod == "HEAD"
            it.sendResponseHeaders(reply.status, if (noBody) -1 else reply.body.size.toLong())
            if (!noBody) it.responseBody.write(reply.body)
        }
    }

    private fun api(exchange: HttpExchange): Reply {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path.removePrefix("/api/").trimEnd('/')
        val parts = path.split('/')
        val query = query(exchange.requestURI.rawQuery)
        val page = query["page"]?.last()?.toInt()?.coerceAtLeast(1) ?: 1
        val perPage = query["per_page"]?.last()?.toInt()?.coerceIn(1, MAX_PER_PAGE) ?: PER_PAGE
        val base = "http://" + (exchange.requestHeaders.getFirst("Host") ?: "$HOST:$port")
        synchronized(catalog) {
            return when {
                method == "GET" && path == "featured" -> ok(catalog.featured(base))
                method == "GET" && path == "categories" -> ok(catalog.categories(base))
                method == "GET" && parts.size == 2 && parts[0] == "categories" -> {
                    val category = catalog.category(parts[1].toInt()) ?: return notFound("category", parts[1])
                    ok(catalog.renderCategory(category, base))
                }
                method == "GET" && path == "lessons/filter" -> {
                    val categoryId = query["category_id"]?.last() ?: return error(400, "bad_request", "category_id is required")
                    catalog.category(categoryId.toInt()) ?: return notFound("category", categoryId)
                    val found = catalog.filter(categoryId.toInt(), query["filter[year]"]?.last(), query["filter[month]"]?.last(),
                        query["filter[quality]"]?.last(), query["filter[tags][]"].orEmpty())
                    Reply(200, json(catalog.page(found, page, perPage, base)))
                }
                method == "GET" && path == "lessons/search" ->
                    Reply(200, json(catalog.page(catalog.search(query["q"]?.last().orEmpty()), page, perPage, base)))
                method == "GET" && path == "lessons" -> {
                    val found = catalog.byIds(query["ids[]"].orEmpty().map { it.toInt() })
                    Reply(200, json(catalog.page(found, 1, found.size.coerceAtLeast(1), base)))
                }
                method == "PUT" && parts.size == 2 && parts[0] == "lessons" -> {
                    if (!catalog.markViewed(parts[1].toInt())) return notFound("lesson", parts[1])
                    viewed += parts[1].toInt()
                    Reply(204, ByteArray(0))
                }
                method == "POST" && path == "devices" -> register(exchange)
                else -> error(404, "not_found", "No such endpoint: $method /api/$path")
            }
        }
    }

    private fun register(exchange: HttpExchange): Reply {
        val body = exchange.requestBody.use { String(it.readBytes(), Charsets.UTF_8) }
        val info = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
        val deviceId = info?.get("device_id")?.takeIf { it.isJsonPrimitive }?.asString
        val pushToken = info?.get("push_token")?.takeIf { it.isJsonPrimitive }?.asString
        if (deviceId == null || pushToken == null) return error(422, "invalid_device", "device_id and push_token are required")
        registered[deviceId] = Device(deviceId, pushToken, info.get("platform")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty())
        return Reply(201, json(JsonObject().apply { add("data", info) }))
    }

    /** The files under data/media/, with single byte ranges for players and resumed downloads. */
    private fun media(exchange: HttpExchange): Reply {
        val name = exchange.requestURI.path.removePrefix("/media/")
        val type = MEDIA_TYPES[name.substringAfterLast('.', "")]
        if (exchange.requestMethod != "GET" && exchange.requestMethod != "HEAD") return error(405, "method_not_allowed", "Files are read only")
        val bytes = (if (type != null && name.split('/').none { it == ".." }) file("media/$name") else null)?.use { it.readBytes() }
            ?: return notFound("file", name)
        val range = exchange.requestHeaders.getFirst("Range")?.let { RANGE.matchEntire(it.trim()) }?.destructured
            ?: return Reply(200, bytes, type!!, mapOf("Accept-Ranges" to "bytes"))
        val (first, last) = range
        val start = if (first.isEmpty()) (bytes.size - last.toLong()).coerceAtLeast(0) else first.toLong()
        val end = if (first.isEmpty() || last.isEmpty()) bytes.size - 1L else minOf(last.toLong(), bytes.size - 1L)
        if (start > end) return Reply(416, ByteArray(0), type!!, mapOf("Content-Range" to "bytes */${bytes.size}"))
        return Reply(206, bytes.copyOfRange(start.toInt(), end.toInt() + 1), type!!,
            mapOf("Accept-Ranges" to "bytes", "Content-Range" to "bytes $start-$end/${bytes.size}"))
    }

    private fun ok(data: JsonElement) = Reply(200, json(JsonObject().apply { add("data", data) }))

    private fun notFound(what: String, id: String) = error(404, "not_found", "No $what $id")

    /** The API's error body, as app/api/gateway/Errors reads it. */
    private fun error(status: Int, code: String, description: String) = Reply(status, json(JsonObject().apply {
        add("data", JsonObject().apply {
            add("error", JsonObject().apply {
                addProperty("code", code)
                addProperty("description", description)
            })
            add("meta", JsonObject())
        })
    }))

    private fun json(element: JsonElement) = GSON.toJson(element).toByteArray(Charsets.UTF_8)

    private fun query(raw: String?): Map<String, List<String>> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .map { it.split('=', limit = 2) }
        .groupBy({ URLDecoder.decode(it[0], "UTF-8") }, { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") })

    private fun file(name: String) = ContentServer::class.java.getResourceAsStream("data/$name")

    companion object {
        const val DEFAULT_PORT = 8090
        private const val HOST = "127.0.0.1"
        private const val JSON = "application/json; charset=utf-8"
        private const val PER_PAGE = 20
        private const val MAX_PER_PAGE = 100
        private val GSON = GsonBuilder().serializeNulls().create()
        private val RANGE = Regex("bytes=(\\d*)-(\\d*)")
        private val MEDIA_TYPES = mapOf("png" to "image/png", "wav" to "audio/wav", "html" to "text/html; charset=utf-8",
            "pdf" to "application/pdf", "epub" to "application/epub+zip")

        /** Starts a server on the port (0: any free one); the default is the content.port setting, else 8090. */
        @JvmStatic
        fun start(port: Int = Integer.getInteger("content.port", DEFAULT_PORT)): ContentServer =
            ContentServer(port).also { it.http.start() }

        /** Serves until stopped; the port is the first argument, else the content.port setting, else 8090. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: Integer.getInteger("content.port", DEFAULT_PORT))
            println("Content server: ${server.baseUrl}")
            Thread.currentThread().join()
        }
    }
}
