/*
 * Push registration contract that declares no members of its own and inherits everything from
 * ConverterProvider.
 */
package h.a.b.a.push

import app.converter.ConverterProvider

interface PushRegistrar : ConverterProvider
