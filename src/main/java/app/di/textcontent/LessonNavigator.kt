/*
 * Keeps a cursor over one page of lessons and steps it to the nearest lesson with text transcript
 * content, skipping the rest. LessonPageLoader sets lessons, lastIndex and index before it calls
 * nextLesson or previousLesson; position holds the page index, and isAtEnd compares it to
 * lastIndex.
 */
package app.di.textcontent

import app.content.Content.TranscriptContent.TextContent
import app.content.mapping.LessonDomain
import app.di.module.ReadingStateListener

class LessonNavigator(var position: Int, var currentLessonId: Int) : ReadingStateListener {

    /**
     * Cursor into lessons; both step methods move it before reading and leave it where they
     * stopped, even when they return null.
     */
    var index = 1
    var lessons: List<LessonDomain> = ArrayList()
    /**
     * Stays -1 until LessonPageLoader sets it to the page count.
     */
    var lastIndex = -1

    override fun nextLesson(): LessonDomain? {
        // Increase index position
        ++index
        if (index <= lessons.size - 1) {
            var lesson = lessons[index]
            // Example: with lessons [text, audio, text] and index 0, the increment gives 1, which
            // is audio and not the last, so the recursion reaches 2 and returns it; if item 2 were
            // also audio, index 2 is the last and null is returned.
            if (!hasQuizContent(lesson)) {
                if (index == lessons.size - 1) {
                    return null
                }
                return nextLesson()
            }
        } else {
            return null
        }
        return lessons[index]
    }

    override fun previousLesson(): LessonDomain? {
        // Decrease index position
        --index
        if (index >= 0) {
            var lesson = lessons[index]
            if (!hasQuizContent(lesson)) {
                if (index == 0) {
                    return null
                }
                return previousLesson()
            }
        } else {
            return null
        }
        return lessons[index]
    }

    override fun isAtEnd(): Boolean {
        // Compares the page position, not the lesson cursor.
        return position >= lastIndex
    }

    override fun hasNextLesson(): Boolean {
        // Scans the whole list but counts only text lessons after the cursor; hasPreviousLesson
        // mirrors this with those before it.
        for ((currIndex, lesson) in lessons.withIndex()) {
            if (currIndex > index && hasQuizContent(lesson)) {
                return true
            }
        }
        return false
    }

    override fun hasPreviousLesson(): Boolean {
        for ((currIndex, lesson) in lessons.withIndex()) {
            if (currIndex < index && hasQuizContent(lesson)) {
                return true
            }
        }
        return false
    }

    override fun isSingleLesson(): Boolean {
        return position == 1
    }

    // Only lessons with text content can be navigated to
    fun hasQuizContent(lessonDomain: LessonDomain): Boolean {
        val transcriptContent = lessonDomain.transcriptContent
        return transcriptContent is TextContent
    }
}
