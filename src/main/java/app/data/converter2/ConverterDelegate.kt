package app.data.converter2

class ConverterDelegate private constructor(val converters: Map<ConverterKey, ConverterHolder<*, *>>) {

    // Looks up the converter registered for the From -> To pair
    @Suppress("UNCHECKED_CAST")
    inline fun <reified From, reified To> convert(from: From): To =
        (converters[ConverterKey(From::class.java, To::class.java)]!!.converter as Converter<From, To>).convert(from, this)

    /**
     * Lookup matches the exact class pair, with no subtype fallback; an unregistered pair makes
     * convert fail on the !! with a NullPointerException.
     */
    data class ConverterKey(val clazzFrom: Class<*>, val clazzTo: Class<*>)

    class ConverterHolder<From, To>(
        val sourceClass: Class<From>,
        val resultClass: Class<To>,
        val converter: Converter<*, *>
    )

    class Builder {

        private val converters = mutableMapOf<ConverterKey, ConverterHolder<*, *>>()

        fun <Source, Result> register(
            sourceClass: Class<Source>,
            resultClass: Class<Result>,
            converter: Converter<Source, Result>
        ): Builder {

            val converterKey = ConverterKey(sourceClass, resultClass)

            // A second converter for the same pair is rejected rather than replacing the first.
            return if (converters.containsKey(converterKey)) {
                throw IllegalArgumentException(
                    "Converter with source ${sourceClass.name} and result ${resultClass.name}" +
                    " have already been registered." +
                    " Registered converter: ${converters[converterKey]?.converter?.javaClass?.name}; " +
                    "Converter trying to register: ${converter.javaClass.name}"
                )
            } else {
                converters[converterKey] = ConverterHolder(sourceClass, resultClass, converter)
                this
            }
        }

        // The delegate gets the builder's own map, so registering after build also affects it.
        fun build(): ConverterDelegate = ConverterDelegate(converters)
    }
}
