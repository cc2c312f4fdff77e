/*
 * Lets code name the push strategy contract as the lesson repository.
 */
package app.data.repository

import app.push.contracts.PushStrategy

typealias LessonRepository = PushStrategy
