/*
 * Holds converters keyed by exact source and result class, filled through Builder and then queried
 * by class pair. Builder.register stores one holder per pair and build hands its map to the
 * private constructor. Each lookup forms the same Pair key, and convert passes the delegate itself
 * into the found converter so nested values go through the same registry. For an unregistered
 * pair, convert throws NullPointerException from !!, findConverter throws
 * IllegalArgumentException, and findByClassPair returns null.
 */
package app.data.converter2

/**
 * Keys compare by Class identity, so a subclass or superclass of a registered class finds no
 * converter.
 */
class ConverterDelegate private constructor(val converters: Map<Pair<Class<*>, Class<*>>, ConverterHolder<*, *, *>>) {

    // Looks up the converter registered for the From -> To pair
    @Suppress("UNCHECKED_CAST")
    inline fun <reified From, reified To> convert(source: From): To =
        (converters[Pair(From::class.java, To::class.java)]!!.converter as Converter<From, To>).convert(source, this)

    /**
     * Returns null instead of throwing when no converter is stored for the pair.
     */
    fun findByClassPair(sourceClass: Class<*>, resultClass: Class<*>): ConverterHolder<*, *, *>? =
        converters[Pair(sourceClass, resultClass)]

    /** The converter registered for the From -> To pair; an unregistered pair throws IllegalArgumentException. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified From, reified To> findConverter(): Converter<From, To> =
        requireNotNull(findByClassPair(From::class.java, To::class.java)) {
            "Converter with source ${From::class.java} and target ${To::class.java} not registered"
        }.converter as Converter<From, To>

    data class ConverterKey(val clazzFrom: Class<*>, val clazzTo: Class<*>)

    /**
     * Keeps both classes next to the converter so the error message in register can name the
     * converter already stored.
     */
    class ConverterHolder<From, To, C : Converter<*, *>>(
        val sourceClass: Class<From>,
        val resultClass: Class<To>,
        val converter: C
    ) {
        // The names the lookups read the two classes under.
        val source get() = sourceClass
        val from get() = sourceClass
        val fromClass get() = sourceClass
        val target get() = resultClass
        val to get() = resultClass
        val toClass get() = resultClass
        val targetClass get() = resultClass
    }

    class Builder {

        private val converters = mutableMapOf<Pair<Class<*>, Class<*>>, ConverterHolder<*, *, *>>()

        fun <Source, Result> register(
            sourceClass: Class<Source>,
            resultClass: Class<Result>,
            converter: Converter<Source, Result>
        ): Builder {

            val converterKey = Pair(sourceClass, resultClass)

            // A second converter for the same pair throws rather than replacing the first, and the
            // message names both converter classes.
            return if (converters.containsKey(converterKey)) {
                throw IllegalArgumentException(
                    "Converter with source ${sourceClass.name} and result ${resultClass.name}" +
                    " have already been registered." +
                    " Registered converter: ${converters[converterKey]?.converter?.javaClass?.name}; " +
                    "Converter trying to register: ${converter.javaClass.name}"
                )
            } else {
                converters[converterKey] = ConverterHolder(sourceClass, resultClass, converter)
                // Returning the builder lets register calls be chained before build.
                this
            }
        }

        /**
         * A builder with no registrations yields a delegate on which every lookup fails.
         */
        fun build(): ConverterDelegate = ConverterDelegate(converters)
    }
}
