package app.di.textcontent

import app.base.Resource
import app.content.TextContentDomain

class LessonListUpdater(private val owner: TextContentViewModel) : Function1<TextContentDomain, Unit> {
    override fun invoke(lessonDomain: TextContentDomain) {
        owner.dispatchTextContent(lessonDomain)
        val fontSizeLiveData = owner.fontSizeLiveData
        val currentValue: Resource<Int>? = fontSizeLiveData.value
        // Fallback chain: current value → lesson's font size → 125
        // lessonDomain.getTextHtmlFontSize() may be null, so elvis needed here
        val fontSize = currentValue?.data ?: lessonDomain.textHtmlFontSize ?: 125
        // A size already posted wins over the lesson's own size, so a posted 150 with a lesson
        // size of 110 stays 150.
        fontSizeLiveData.postSuccess(fontSize)
        owner.updateLessonId(lessonDomain.lessonId)
    }
}
