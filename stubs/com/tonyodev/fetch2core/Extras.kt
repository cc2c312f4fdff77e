// Stand-in for fetch2core's Extras and MutableExtras (Fetch2 3.x, not served by the registry):
// string key-value pairs carried by a request to its download.
package com.tonyodev.fetch2core

import java.io.Serializable

open class Extras(protected val data: Map<String, String>) : Serializable {

    /** A copy of the pairs. */
    val map: Map<String, String> get() = data.toMap()

    /** The value under [key] read as a number, or [defaultValue] when it is missing or not a number. */
    fun getInt(key: String, defaultValue: Int): Int = data[key]?.toIntOrNull() ?: defaultValue
}

/** Extras that can still be added to, through [mutableData] or [putString]. */
class MutableExtras(val mutableData: MutableMap<String, String> = mutableMapOf()) : Extras(mutableData) {

    fun putString(key: String, value: String) {
        mutableData[key] = value
    }
}
