/*
 * Subtype of ConverterProvider with no members of its own beyond converterDelegate.
 */
package app.converter.delta

import app.converter.ConverterProvider

interface DeltaConverterProvider : ConverterProvider
