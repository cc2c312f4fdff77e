/*
 * Implements PushRegistrar by holding an API executor and the converter delegate that
 * ConverterProvider requires.
 */
package h.a.b.a.push

import app.api.gateway.ApiExecutor
import app.data.converter2.ConverterDelegate

class PushRegistrarImpl(
    val apiExecutor: ApiExecutor,
    override val converterDelegate: ConverterDelegate
) : PushRegistrar
