package app.api.gateway.lesson

import app.api.gateway.ApiExecutor
import app.converter.gamma.GammaConverterProvider

/** The lessons API service: runs the lessons calls and converts their answers. */
interface LessonsGateway : GammaConverterProvider {
    val apiExecutor: ApiExecutor
}
