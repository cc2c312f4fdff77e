// Stand-in for FolioReader's AppUtil (com.folioreader, not served by the registry): keeps the
// reader's Config in the app's preferences.
package com.folioreader.util

import android.content.Context
import com.folioreader.Config
import org.json.JSONException
import org.json.JSONObject

class AppUtil {

    companion object {
        private const val PREFERENCES = "com.folioreader"
        private const val KEY_CONFIG = "config"

        /** The Config saved last, or null when none was. */
        @JvmStatic
        fun getSavedConfig(context: Context?): Config? {
            val json = context?.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                ?.getString(KEY_CONFIG, null) ?: return null
            return try {
                val saved = JSONObject(json)
                Config().apply {
                    themeColor = saved.getInt("themeColor")
                    allowedDirection = Config.AllowedDirection.valueOf(saved.getString("allowedDirection"))
                    direction = Config.Direction.valueOf(saved.getString("direction"))
                }
            } catch (e: JSONException) {
                null
            }
        }

        @JvmStatic
        fun saveConfig(context: Context?, config: Config) {
            // Only these three fields are kept, whereas FolioReader's AppUtil also saves the font,
            // font size and night mode of its Config.
            val json = JSONObject()
                .put("themeColor", config.themeColor)
                .put("allowedDirection", config.allowedDirection.name)
                .put("direction", config.direction.name)
            context?.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)?.edit()
                ?.putString(KEY_CONFIG, json.toString())?.apply()
        }
    }
}
