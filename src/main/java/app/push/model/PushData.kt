/*
 * Serializable push payload whose defaults allow a no-argument instance with NO_CONTENT and empty
 * strings.
 */
package app.push.model

import com.torrenix.domain.entity.push.PushContentType
import java.io.Serializable

data class PushData(
    var priorityUpdatedContent: PushContentType = PushContentType.NO_CONTENT,
    var lessonTitle: String = "",
    val lessonId: String = "",
    val categoryId: String = ""
) : Serializable
