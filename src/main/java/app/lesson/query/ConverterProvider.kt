package app.lesson.query

import app.api.gateway.ApiExecutor
import app.data.converter2.ConverterDelegate
import app.converter.gamma.GammaConverterProvider

/** Конвертер апи данных в бизнес данные */
class ConverterProvider(private val apiExecutor: ApiExecutor,
                        private val converterDelegate: ConverterDelegate) : GammaConverterProvider {
        /**
         * Always returns the instance given at construction, so every mapper shares one converter
         * registry.
         */
        override fun getConverterDelegate(): ConverterDelegate = converterDelegate
}
