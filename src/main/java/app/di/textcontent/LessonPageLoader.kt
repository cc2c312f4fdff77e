/*
 * Handles a loaded page of lessons: gives the list and page count to the owner's LessonNavigator,
 * picks a starting cursor from the page direction, and loads the chosen lesson and its title into
 * the owner. Loading is hidden at the end, even for an empty or null lesson list.
 */
package app.di.textcontent

import app.content.mapping.LessonDomain
import app.content.mapping.LessonsDomain
import app.di.module.PageDirection

class LessonPageLoader(private val owner: TextContentViewModel, private val index: Int, private val navigationType: PageDirection) : Function1<LessonsDomain, Unit> {
    override fun invoke(lessonsDomain: LessonsDomain) {
        lessonsDomain.lessons
            .takeIf { !it.isNullOrEmpty() }
            ?.let { lessons ->
                val lastIndex = lessonsDomain.lessonsMetaData.getPageCount()
                owner.lessonNavigator?.let { navigator ->
                    (navigator as LessonNavigator).apply {
                        this.lastIndex = lastIndex
                        this.lessons = lessons

                        val navIndex = when(navigationType) {
                            // NEXT starts at -1 so that nextLesson's increment reaches 0; PREVIOUS
                            // starts at size so that previousLesson's decrement reaches the last
                            // lesson.
                            PageDirection.NEXT -> -1
                            PageDirection.PREVIOUS -> this.lessons.size
                            // Matches currentLessonId and falls back to 0 when no lesson matches.
                            PageDirection.CURRENT -> this.lessons.indexOfFirst { lesson ->
                                lesson.lessonId == currentLessonId
                            }.takeUnless { it == -1 } ?: 0
                        }

                        this.index = navIndex
                        // The first two cases skip lessons without text content; CURRENT returns
                        // its lesson as found, text or not.
                        val loadLesson: LessonDomain? = when {
                            navIndex == -1 -> nextLesson()
                            navIndex == this.lessons.size -> previousLesson()
                            else -> this.lessons[this.index]
                        }

                        // Load lesson to be displayed
                        loadLesson?.let { lesson ->
                            owner.loadLesson(lesson.lessonId, owner.lessonDisplayMode)
                            owner.titleLiveData.postSuccess(lesson.title)
                        }
                        // Here index is the loader's page index, qualified because the apply
                        // receiver's members outrank the loader's own properties.
                        position = this@LessonPageLoader.index
                    }
                }
            }
        owner.hideLoading()
    }
}
