/*
 * Wraps a single lessons repository as a read-only property.
 */
package app.content.usecase

import app.push.contracts.PushStrategy

class LessonsRepositoryHolder(val lessonsRepository: PushStrategy)
