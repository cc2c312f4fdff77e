package app.lesson.query

import app.api.gateway.ApiExecutor
import app.data.converter2.ConverterDelegate
import app.api.gateway.lesson.LessonsGateway

/** Конвертер апи данных в бизнес данные */
class ConverterProvider(override val apiExecutor: ApiExecutor,
                        /** The one converter registry every mapper of these calls shares. */
                        override val converterDelegate: ConverterDelegate) : LessonsGateway
