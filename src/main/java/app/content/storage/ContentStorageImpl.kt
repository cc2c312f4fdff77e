/*
 * Stores lesson content through the DAO and reads text contents back, turning domain objects into
 * database rows and back with `convert`, which picks a converter from `converterDelegate` by the
 * exact pair of source and target classes. Loading texts pairs each stored text with one display
 * setting. If the setting fails to load, a default setting is used instead. If the texts fail to
 * load or convert, the result is an empty list. `saveLessonContents` builds one Completable that
 * writes audio, then texts, then book content. Stored audio rows with a blank url are first
 * rewritten by `AudioMatcher`, which calls back into `save`.
 */
package app.content.storage

import androidx.room.EmptyResultSetException
import app.book.content.BookContentHolder
import app.book.content.TextContentBundle
import app.book.content.TextContentLocation
import app.content.AudioContentDetailsDomain
import app.content.Content
import app.content.TextContentDomain
import app.content.dao.ContentDetailsDao as ContentDao
import app.content.dao.PlaceholderDao as TextContentSettingDao
import app.content.mapping.LessonDomain
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.video.entity.AudioContentDetailsDb
import app.data.video.entity.TextContentDetailsDb
import app.domain.storage.ContentStorage
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * Looks up the converter registered for [From] to [To] and applies it to the receiver.
 * */
internal inline fun <reified From : Any, reified To : Any> From.convert(converterDelegate: ConverterDelegate): To {
    // The map key is the exact class pair, so a converter registered for a supertype of From is
    // not found when called on a subtype.
    val holder = converterDelegate.converters[Pair(From::class.java, To::class.java)]
    // A holder whose sourceClass is null fails this check.
    if (holder != null && holder.sourceClass?.isAssignableFrom(From::class.java) == true
            && holder.targetClass == To::class.java) {
        // The cast itself is unchecked at runtime, so the class checks above are what tie the
        // holder to From and To.
        @Suppress("UNCHECKED_CAST")
        return (holder.converter as Converter<From, To>).convert(this, converterDelegate)
    }
    // A missing converter throws here. Callers such as `loadListTextContentById` turn that into
    // their own fallback.
    throw IllegalArgumentException("Converter with source ${From::class.java} and target ${To::class.java} not registered")
}

/**
 * Lessons, videos, books and other learning content are stored in the database using DAO objects.
 */
class ContentStorageImpl(override val converterDelegate: ConverterDelegate, override val dao: ContentDao,
                         val daoTextContentSetting: TextContentSettingDao): ContentStorage {

    override fun loadListTextContentById(lessonId: Int, audioContentId: Int): Single<List<TextContentDomain>> {
        // An audio id of 0 selects every text of the lesson. For example, (5, 0) loads all texts
        // of lesson 5, and (5, 3) loads only those for audio 3.
        val textContent = if (audioContentId != 0) {
            dao.getTextContentsByLessonAndAudio(lessonId, audioContentId)
        } else {
            dao.getTextContentsByLessonId(lessonId)
        }

        // A failed settings load is swapped for a default setting, so the texts still load.
        val setting = daoTextContentSetting.loadSetting().onErrorResumeNext(DefaultSettingsMapper)

        // `zipWith` waits for both the texts and the setting, then converts every text with that
        // same setting.
        val result = textContent.zipWith(setting, BiFunction {
            listTexts, settings ->
            listTexts.map {
                // Any error from loading the texts or from conversion, such as an unregistered
                // converter, ends in an empty list instead of an error.
                TextContentBundle(settings, it).convert<TextContentBundle, TextContentDomain>(converterDelegate)
            }
        }).onErrorResumeNext(EmptyTextListMapper)

        return result
    }


    override fun save(entity: AudioContentDetailsDomain): Completable {
        // `AudioMatcher` uses this to write one matched audio detail.
        return dao.insertAudioContent(entity.convert<AudioContentDetailsDomain, AudioContentDetailsDb>(converterDelegate))
    }

    override fun saveBookContentIgnoreConflicts(lessonId: Int, bookContentDomain: Content.TranscriptContent.BookContent): Completable {

        // The target type of `convert` is inferred from the parameter of `replaceBookContent`.
        return dao.replaceBookContent(BookContentHolder(lessonId, bookContentDomain).convert(converterDelegate))
    }

    /** Keeps where a stored text was read to, so it opens there again; a text not stored has none to keep. */
    fun saveReadPosition(textContentId: Int, lessonId: Int, position: Int, percent: Double): Completable =
        dao.getTextContent(textContentId, lessonId)
            .flatMapCompletable { ValueUpdater<Unit, Unit>(this, position, percent).apply(checkNotNull(it)) as Completable }
            .onErrorResumeNext { if (it is EmptyResultSetException) Completable.complete() else Completable.error(it) }

    /**
     * When saving a lesson, the stored audio contents of the lesson are handled before the new ones are inserted
     * */
    override fun saveLessonContents(lesson: LessonDomain): Completable {
        // Each step starts out complete, so content the lesson lacks adds nothing to the chain.
        var completableAudition: Completable = Completable.complete()
        var completableTexts: Completable = Completable.complete()
        var completableBook: Completable = Completable.complete()

        val audios = lesson.audioContent?.audioContentsDetailsDomain
        if (audios != null) {

            // Every stored audio row of the lesson goes through `AudioMatcher`, but only rows with
            // a blank url lead to a write.
            val clearDbAudio = dao.getAudioContentsByLessonId(lesson.lessonId)
                    .flatMapCompletable {
                        // The matchers' Completables are merged, so their writes run in no fixed
                        // order among themselves.
                        Flowable.fromIterable(it).
                        flatMapCompletable(AudioMatcher(this, audios))
                    }

            // The new audio rows are inserted only after every matcher completes. `cache()` runs
            // the chain once and replays its result to later subscribers.
            completableAudition = clearDbAudio
                    .andThen(dao.insertAudioContents(audios.map { it.convert<AudioContentDetailsDomain, AudioContentDetailsDb>(converterDelegate) }))
                    .cache()
        }

        val transcript = lesson.transcriptContent
        if (transcript != null) {

            // A transcript that is neither TextContent nor BookContent writes nothing.
            if (transcript is Content.TranscriptContent.TextContent) {
                val textContentDomain = transcript.textContentDomain
                if (textContentDomain != null) {
                    completableTexts = dao.replaceTextContents(textContentDomain.map {
                        // Each text keeps its own lessonId and audioContentId rather than taking
                        // `lesson.lessonId`.
                        TextContentLocation(it.lessonId, it.audioContentId, it).convert<TextContentLocation, TextContentDetailsDb>(converterDelegate)
                    }).cache()
                }
            }

            if (transcript is Content.TranscriptContent.BookContent) {
                // Book content is stored under the lesson's own id.
                completableBook = saveBookContentIgnoreConflicts(lesson.lessonId, transcript).cache()
            }

        }

        // Audio runs first, then texts, then book. An error in one step skips every later step.
        return completableAudition.andThen(completableTexts).andThen(completableBook)
    }
}
