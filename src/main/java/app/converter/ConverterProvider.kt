/*
 * Gives any implementing type access to a shared ConverterDelegate.
 */
package app.converter

import app.data.converter2.ConverterDelegate

interface ConverterProvider {
    val converterDelegate: ConverterDelegate
}
