/*
 * Gson type token that keeps the generic types of a map from PushContentType to Long lists.
 */
package app.notification2

import com.google.gson.reflect.TypeToken
import com.torrenix.domain.entity.push.PushContentType

class PriorityMapTypeToken : TypeToken<HashMap<PushContentType, List<Long>>>()
