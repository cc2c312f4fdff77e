/*
 * Holds a PushStrategy repository and declares no behaviour of its own.
 */
package app.di.provider.content

import app.push.contracts.PushStrategy

class LessonsUseCase(val lessonsRepository: PushStrategy)
