/*
 * Pairs a lessons repository with a content repository, both exposed as properties.
 */
package app.content.usecase

import app.push.contracts.PushSink
import app.push.contracts.PushStrategy

class LessonRepositoryPair(val lessonsRepository: PushStrategy, val contentRepository: PushSink)
