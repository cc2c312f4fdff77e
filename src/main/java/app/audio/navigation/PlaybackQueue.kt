package app.audio.navigation

import app.content.mapping.LessonDomain

class PlaybackQueue(
    var currentPage: Int,
    val lessonId: Int,
) : PlaybackItem {
    /**
     * Starts at 1, so the first next() reads lessons[2] and the first previous() reads lessons[0].
     */
    var currentIndex: Int = 1
    var lessons: List<LessonDomain> = listOf()
    var totalPages: Int = -1

    // Skips forward over lessons without audio, stopping at the last item
    fun next(): LessonDomain {
        this.currentIndex++
        val item = this.lessons[this.currentIndex]
        if(this.currentIndex < this.lessons.size - 1 && !item.hasAudioContent()) {
            this.next()
        }
        return this.lessons[this.currentIndex]
    }

    /**
     * Pages are 1-based and wrap. With 5 pages, page 5 gives 1 and page 2 gives 3.
     */
    fun nextIndex(): Int {
        return if(this.currentPage >= this.totalPages) 1 else (this.currentPage + 1)
    }

    fun previousIndex(): Int {
        // Page 1 wraps back to the last page, so with 5 pages the result is 5.
        return if(this.currentPage == 1) {
            this.totalPages
        } else {
            this.currentPage - 1
        }
    }

    // Skips backward over lessons without audio, stopping at the first item
    fun previous(): LessonDomain {
        this.currentIndex--
        val item = this.lessons[this.currentIndex]
        if(this.currentIndex > 0 && !item.hasAudioContent()) {
            this.previous()
        }
        return this.lessons[this.currentIndex]
    }

    fun getLimit(): Int = this.totalPages
}
