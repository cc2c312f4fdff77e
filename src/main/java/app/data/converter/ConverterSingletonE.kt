/*
 * Declares a memberless singleton object in the converter package.
 */
package app.data.converter

object ConverterSingletonE
