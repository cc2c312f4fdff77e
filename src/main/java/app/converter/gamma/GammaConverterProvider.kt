/*
 * Subtype of ConverterProvider that only inherits its converterDelegate property.
 */
package app.converter.gamma

import app.converter.ConverterProvider

interface GammaConverterProvider : ConverterProvider
