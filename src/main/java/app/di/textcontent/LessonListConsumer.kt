package app.di.textcontent

import app.content.TextContentDomain

/**
 * Passes each received list of text content unchanged to the owner's setContents.
 */
class LessonListConsumer(private val owner: TextContentViewModel) : Function1<List<TextContentDomain>, Unit> {
    override fun invoke(textContentModels: List<TextContentDomain>) {
        owner.setContents(textContentModels)
    }
}
