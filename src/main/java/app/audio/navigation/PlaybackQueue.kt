package app.audio.navigation

import app.content.mapping.LessonDomain

class PlaybackQueue(
    private var position: Int,
    private val count: Int,
) : PlaybackItem {
    // The queue's state under the names the navigation reads and writes it.
    var currentPage: Int
        get() = position
        set(value) { position = value }
    val lessonId: Int get() = count
    var currentIndex: Int
        get() = index
        set(value) { index = value }
    var lessons: List<LessonDomain>
        get() = items
        set(value) { items = value.toMutableList() }
    var totalPages: Int
        get() = limit
        set(value) { limit = value }

    /**
     * Starts at 1, so the first next() reads items[2] and the first previous() reads items[0].
     */
    private var index: Int = 1
    private var items: MutableList<LessonDomain> = mutableListOf()
    private var limit: Int = -1

    // Skips forward over lessons without audio, stopping at the last item
    fun next(): LessonDomain {
        this.index++
        val item = this.items[this.index]
        if(this.index < this.items.size - 1 && !item.hasAudioContent()) {
            this.next()
        }
        return this.items[this.index]
    }

    /**
     * Numbering is 1-based and wraps. With limit 5, position 5 gives 1 and position 2 gives 3.
     */
    fun nextIndex(): Int {
        return if(this.position >= this.limit) 1 else (this.position + 1)
    }

    fun previousIndex(): Int {
        // Position 1 wraps back to limit, so with limit 5 the result is 5.
        return if(this.position == 1) {
            this.limit
        } else {
            this.position - 1
        }
    }

    // Skips backward over lessons without audio, stopping at the first item
    fun previous(): LessonDomain {
        this.index--
        val item = this.items[this.index]
        if(this.index > 0 && !item.hasAudioContent()) {
            this.previous()
        }
        return this.items[this.index]
    }

    fun getLimit(): Int = this.limit
}
