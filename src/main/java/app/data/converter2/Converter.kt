/*
 * Converts a source to a result, with a delegate for nested conversions.
 */
package app.data.converter2

interface Converter<Source, Result> {

    fun convert(source: Source, delegate: ConverterDelegate): Result
}
