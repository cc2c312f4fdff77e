// Stand-in for FolioReader's ReadLocator (com.folioreader, not served by the registry): a read
// position in a book, the chapter's href in the book's package and how far down the chapter was
// read (0 to 1). Written to JSON by Jackson through its getters, read back by fromJsonString.
package com.folioreader.model.locators

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException

// Jackson also writes the platform's Parcelable.getStability(); reading skips what it has no setter for.
@JsonIgnoreProperties(ignoreUnknown = true)
class ReadLocator @JvmOverloads constructor(
    var bookId: String = "",
    var href: String = "",
    var progression: Double = 0.0,
    /** When the position was taken, in milliseconds since 1970. */
    var created: Long = 0L
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bookId)
        dest.writeString(href)
        dest.writeDouble(progression)
        dest.writeLong(created)
    }

    companion object {
        const val LOG_TAG = "ReadLocator"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ReadLocator> {
            override fun createFromParcel(source: Parcel) =
                ReadLocator(source.readString() ?: "", source.readString() ?: "", source.readDouble(), source.readLong())

            override fun newArray(size: Int) = arrayOfNulls<ReadLocator>(size)
        }

        /** The ReadLocator written in [json], or null when it is not one. */
        @JvmStatic
        fun fromJsonString(json: String): ReadLocator? = try {
            ObjectMapper().readValue(json, ReadLocator::class.java)
        } catch (e: IOException) {
            Log.e(LOG_TAG, "-> ", e)
            null
        }
    }
}
