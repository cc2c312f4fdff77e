package app.audio.transcript

import app.content.TextContentDomain

// Saves the lesson progress and posts the font size, falling back to 125
class LessonProgressHandler(private val owner: AudioTextViewModel) : Function1<TextContentDomain, Unit> {

    override fun invoke(lessonProgress: TextContentDomain) {
        owner.saveProgress(lessonProgress)

        // A font size already posted wins over the saved one; 125 applies only when both are null.
        owner.currentFontSize.postSuccess(
            owner.currentFontSize.value?.data ?: lessonProgress.textHtmlFontSize ?: 125
        )
    }
}
