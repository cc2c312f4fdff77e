/*
 * Bundles the lessons and content repositories that LessonAudioLoader reads from.
 */
package app.content.usecase

import app.push.contracts.PushSink
import app.push.contracts.PushStrategy

class LessonAndContentRepositories(val lessonsRepository: PushStrategy, val contentRepository: PushSink)
