/*
 * Turns a list of stored lesson entities into a list of lesson domain objects, for use as an
 * RxJava map function. Each element is converted by the entity-to-domain converter registered in
 * the delegate that the injected storage object holds.
 */
package app.data.mapping

import app.content.entity.LessonEntity
import app.data.converter2.Converter
import app.content.mapping.LessonDomain

import io.reactivex.functions.Function

internal class DomainListMapper<T, R>(
    private val converter: LessonStorageImpl
) : Function<T, R> {

    override fun apply(downstream: T): R {
        return (downstream as List<LessonEntity>)
            .map {
                val fromToConvert: Class<*> = LessonEntity::class.java
                val toToConvert: Class<*> = LessonDomain::class.java
                val converterDelegate = converter.converterDelegate
                // Only a converter registered for a matching source/target pair may be used
                val registration = converterDelegate.converters[Pair(fromToConvert, toToConvert)]
                // The registration is looked up again for each element. An empty list gives an
                // empty list without touching the delegate. A missing or mismatched registration
                // throws on the first element.
                if (registration != null
                    && registration.from?.isAssignableFrom(fromToConvert) == true
                    && registration.to == toToConvert
                ) {
                    (registration.converter as Converter<LessonEntity, LessonDomain>)
                        .convert(it, converterDelegate)
                } else {
                    throw IllegalArgumentException(
                        "Converter with source $fromToConvert and target $toToConvert not registered"
                    )
                }
            } as R
    }
}
