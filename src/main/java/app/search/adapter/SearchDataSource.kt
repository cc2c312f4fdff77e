/*
 * Holds the API executor and provides the converter delegate that DeltaConverterProvider requires.
 */
package app.search.adapter

import app.data.converter2.ConverterDelegate
import app.api.gateway.ApiExecutor
import app.converter.delta.DeltaConverterProvider

class SearchDataSource(
    val apiExecutor: ApiExecutor,
    override val converterDelegate: ConverterDelegate
) : DeltaConverterProvider
