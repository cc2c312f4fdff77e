package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * The stand-in content server's data (data/content.json) and the queries it answers, shaped as the
 * app's response models read them (app/data/model/category, h/a/b/a/lesson/response,
 * app/featured/response, app/content/response).
 *
 * In the data file a lesson names its category by "category_id" and carries "tags"; a file is a
 * path under /media/, and an image ("image", "thumbnail", "cover_image") is the path of one picture.
 * Answers embed the category (with its year/month options and tags worked out from its lessons),
 * turn paths into absolute URLs on the base the request came to, and send every content key.
 */
internal class Catalog(data: JsonObject) {

    private val categories = data.getAsJsonArray("categories").map { it.asJsonObject }
    private val lessons = data.getAsJsonArray("lessons").map { it.asJsonObject }

    fun category(id: Int): JsonObject? = categories.find { it.int("id") == id }

    fun lesson(id: Int): JsonObject? = lessons.find { it.int("id") == id }

    fun categories(base: String): JsonArray = JsonArray().apply { categories.forEach { add(renderCategory(it, base)) } }

    /**
     * A category's lessons, newest first. year: a year, "all", or anything else for the lessons
     * without a date ("none"); month: a month number (other values don't filter); quality: "all" or
     * a quality; a lesson passes the tags when it carries any of them.
     */
    fun filter(categoryId: Int, year: String?, month: String?, quality: String?, tags: List<String>): List<JsonObject> =
        lessons.filter { lesson ->
            val date = lesson.date()
            lesson.int("category_id") == categoryId &&
                when {
                    year.isNullOrEmpty() || year == ALL -> true
                    year.toIntOrNull() != null -> date?.year == year.toInt()
                    else -> date == null
                } &&
                (month?.toIntOrNull()?.let { date?.monthValue == it } ?: true) &&
                (quality.isNullOrEmpty() || quality == ALL || lesson.string("quality").equals(quality, ignoreCase = true)) &&
                (tags.isEmpty() || lesson.tags().any { it in tags })
        }.sortedWith(NEWEST_FIRST)

    /** Lessons whose title or description holds the word, newest first. */
    fun search(word: String): List<JsonObject> = lessons.filter {
        it.string("title").contains(word, ignoreCase = true) || it.string("description").contains(word, ignoreCase = true)
    }.sortedWith(NEWEST_FIRST)

    /** The known lessons among the ids, in the order asked. */
    fun byIds(ids: List<Int>): List<JsonObject> = ids.distinct().mapNotNull { lesson(it) }

    /** Counts a view of the lesson; false when there is no such lesson. */
    fun markViewed(id: Int): Boolean {
        val lesson = lesson(id) ?: return false
        lesson.addProperty("views_count", lesson.int("views_count") + 1)
        return true
    }

    /** The main video is the newest lesson with a video. */
    fun featured(base: String): JsonObject {
        val newest = lessons.filter { it.date() != null }.sortedWith(NEWEST_FIRST)
        val main = newest.first { it.get(VIDEO)?.isJsonObject == true }
        val mainVideo = JsonObject().apply {
            listOf("city", "country", "created_at", "date", "date_display_format", "region", "title", "updated_at")
                .forEach { add(it, main.get(it)) }
            add("thumbnail", main.getAsJsonObject(VIDEO).get("thumbnail"))
            add("youtube_id", main.getAsJsonObject(VIDEO).get("youtube_id"))
        }
        return JsonObject().apply {
            add("main_video", absolute(mainVideo, base))
            add("recommended", render(lessons.filter { it.get("recommended").asBoolean }.sortedWith(NEWEST_FIRST).take(FEATURED_SIZE), base))
            add("newest", render(newest.take(FEATURED_SIZE), base))
            add("most_viewed", render(lessons.sortedByDescending { it.int("views_count") }.take(FEATURED_SIZE), base))
        }
    }

    /** One page (1-based) of the lessons and their total count, as LessonsDataResponse reads them. */
    fun page(found: List<JsonObject>, page: Int, perPage: Int, base: String): JsonObject {
        val from = ((page - 1).toLong() * perPage).coerceAtMost(found.size.toLong()).toInt()
        return JsonObject().apply {
            add("data", render(found.subList(from, minOf(from + perPage, found.size)), base))
            add("metadata", JsonObject().apply { addProperty("total_count", found.size) })
        }
    }

    fun render(found: List<JsonObject>, base: String): JsonArray = JsonArray().apply { found.forEach { add(renderLesson(it, base)) } }

    fun renderCategory(category: JsonObject, base: String): JsonObject {
        val own = lessons.filter { it.int("category_id") == category.int("id") }
        val out = absolute(category, base) as JsonObject
        out.add("dates", JsonArray().apply {
            own.mapNotNull { it.date() }.groupBy({ it.year }, { it.monthValue }).toSortedMap(reverseOrder()).forEach { (year, months) ->
                add(JsonObject().apply {
                    addProperty("year", year.toString())
                    add("months", if (category.get("month_filter_active").asBoolean) {
                        JsonArray().apply { months.distinct().sorted().forEach { add(it) } }
                    } else JsonNull.INSTANCE)
                })
            }
            if (own.any { it.date() == null }) add(JsonObject().apply { add("year", JsonNull.INSTANCE); add("months", JsonNull.INSTANCE) })
        })
        out.add("tags", JsonArray().apply { own.flatMap { it.tags() }.distinct().sorted().forEach { add(it) } })
        return out
    }

    private fun renderLesson(lesson: JsonObject, base: String): JsonObject {
        val out = absolute(lesson, base) as JsonObject
        out.remove("category_id")
        CONTENT_KEYS.forEach { if (!out.has(it)) out.add(it, JsonNull.INSTANCE) }
        out.add("category", renderCategory(category(lesson.int("category_id"))!!, base))
        return out
    }

    /** A copy with each /media/ path made a URL on base, and each image path an image object. */
    private fun absolute(element: JsonElement, base: String, key: String? = null): JsonElement = when {
        element.isJsonObject -> JsonObject().also { out -> element.asJsonObject.entrySet().forEach { (k, v) -> out.add(k, absolute(v, base, k)) } }
        element.isJsonArray -> JsonArray().also { out -> element.asJsonArray.forEach { out.add(absolute(it, base)) } }
        element.isJsonPrimitive && element.asJsonPrimitive.isString && element.asString.startsWith(MEDIA) -> {
            val url = JsonPrimitive(base + element.asString)
            if (key in IMAGE_KEYS) JsonObject().apply { IMAGE_FIELDS.forEach { add(it, url) } } else url
        }
        else -> element
    }

    private companion object {
        const val ALL = "all"
        const val MEDIA = "/media/"
        const val VIDEO = "video_content"
        const val FEATURED_SIZE = 12
        val IMAGE_KEYS = setOf("image", "thumbnail", "cover_image")
        val IMAGE_FIELDS = listOf("thumb_large", "thumb_middle", "thumb_min", "url")
        val CONTENT_KEYS = listOf("date", "audio_contents", "full_audio_content", "book_content", "music_score_content",
            "text_contents", "pdf_contents", VIDEO)
        val NEWEST_FIRST = compareByDescending<JsonObject> { it.string("date") }.thenBy { it.int("id") }
    }
}

private val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")

private fun JsonObject.int(key: String) = get(key).asInt

private fun JsonObject.string(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

private fun JsonObject.tags() = getAsJsonArray("tags")?.map { it.asString }.orEmpty()

private fun JsonObject.date(): OffsetDateTime? = string("date").takeIf { it.isNotEmpty() }?.let { OffsetDateTime.parse(it, DATE) }
