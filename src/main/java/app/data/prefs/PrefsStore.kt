/*
 * Thin wrapper over the private "vovi_pref" SharedPreferences file that saves any object as a Gson
 * JSON string.
 */
package app.data.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

class PrefsStore(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences("vovi_pref", Context.MODE_PRIVATE)

    // Stores the value serialized as JSON under the given key
    @SuppressLint("ApplySharedPref")
    fun saveValue(key: String, value: Any) {
        // commit writes synchronously on the calling thread and its success flag is dropped; the
        // value's runtime class drives the serialization.
        prefs.edit()
                .putString(key, Gson().toJson(value, value.javaClass))
                .commit()
    }
}
