/*
 * Maps a whole list of AudioContentDetailsDb to AudioContentDetailsDomain in one RxJava step,
 * converting element by element through the converter registered on ContentStorageImpl's delegate.
 */
package app.content.storage

import app.content.AudioContentDetailsDomain
import app.data.converter2.Converter
import app.data.video.entity.AudioContentDetailsDb
import io.reactivex.functions.Function

internal class ConvertItemListFunction(
        private val holder: ContentStorageImpl
) : Function<List<AudioContentDetailsDb>, List<AudioContentDetailsDomain>> {

    @Throws(Exception::class)
    override fun apply(items: List<AudioContentDetailsDb>): List<AudioContentDetailsDomain> {
        // Keeps order and size; an empty list yields an empty list without ever looking up a
        // converter.
        return items.map {
            // The delegate and the registration are looked up again for each element.
            val converterDelegate = holder.converterDelegate
            // Look up the converter registered for this source/target pair
            val registration = converterDelegate.converters[Pair(AudioContentDetailsDb::class.java, AudioContentDetailsDomain::class.java)]
            if (registration != null) {
                val fromClass = registration.fromClass
                if (fromClass != null && fromClass.isAssignableFrom(AudioContentDetailsDb::class.java) && registration.toClass == AudioContentDetailsDomain::class.java) {
                    // return@map hands the converted element back from the lambda, not from apply.
                    @Suppress("UNCHECKED_CAST")
                    return@map (registration.converter as Converter<AudioContentDetailsDb, AudioContentDetailsDomain>).convert(it, converterDelegate)
                }
            }
            // Throwing here aborts the whole list, so one unmatched element fails the result
            // instead of being skipped.
            throw IllegalArgumentException("Converter with source ${AudioContentDetailsDb::class.java} and target ${AudioContentDetailsDomain::class.java} not registered")
        }
    }
}
