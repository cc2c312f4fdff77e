package app.di.module

import app.content.mapping.LessonDomain

/**
 * Moves through a list of lessons: the next and previous ones to read, and where the list ends.
 */
interface ReadingStateListener
{
    fun nextLesson(): LessonDomain?
    fun previousLesson(): LessonDomain?
    fun isAtEnd(): Boolean
    fun hasNextLesson(): Boolean
    fun hasPreviousLesson(): Boolean
    fun isSingleLesson(): Boolean
}
