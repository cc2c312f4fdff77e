/*
 * Exposes the content repository; the lessons repository is only a constructor parameter.
 */
package app.content.usecase

import app.push.contracts.PushSink
import app.push.contracts.PushStrategy

class ContentRepositoryHolder(

    lessonsRepository: PushStrategy,
    val contentRepository: PushSink
)
