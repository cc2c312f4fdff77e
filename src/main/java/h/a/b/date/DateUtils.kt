/*
 * Reformats and splits date strings written in one fixed pattern with a numeric offset, and
 * supplies timestamps and month names. convertDate and getYearMonth parse through one shared
 * SimpleDateFormat and write into one shared Calendar, so both are synchronized. A failed parse is
 * logged: convertDate then returns an empty string, and getYearMonth returns the year and month of
 * time zero in the default time zone.
 */
package h.a.b.date

import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * The trailing Z reads a numeric offset such as +0100.
     */
    private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
    private val calendar = Calendar.getInstance()

    // The format and the calendar are shared, and not safe for threads: one parse at a time.
    @Synchronized
    fun convertDate(inputDate: String?, dateFormat: String): String {
        if (inputDate == null) {
            return ""
        }

        // The output format is built anew for each call, so a bad pattern throws
        // IllegalArgumentException here.
        return reformatDate(inputDate, isoFormat, createFormat(dateFormat))
    }

    @Synchronized
    fun getYearMonth(inputDateString: String): Pair<String, String> {
        val date: Date? = parseDate(inputDateString, isoFormat)

        // A failed parse falls back to time zero.
        calendar.timeInMillis = date?.time ?: 0

        val year: String = calendar.get(Calendar.YEAR).toString()
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
        val month: String = (calendar.get(Calendar.MONTH) + 1).toString()

        return Pair(year, month)
    }

    private fun parseDate(dateString: String, format: SimpleDateFormat): Date? {
        var date: Date? = null
        try {
            date = format.parse(dateString)
        } catch (e: ParseException) {
            timber.log.Timber.e("Failed to parse date $date")
            e.printStackTrace()
        }

        return date
    }

    private fun reformatDate(
        dateString: String,
        format: SimpleDateFormat,
        outputDateFormat: SimpleDateFormat
    ): String {
        var date: Date? = null
        var result = ""
        try {
            date = format.parse(dateString)
            result = outputDateFormat.format(date)
        } catch (e: ParseException) {
            timber.log.Timber.e("Failed to parse date $date")
            e.printStackTrace()
        }

        return result
    }

    fun createFormat(format: String): SimpleDateFormat {
        return SimpleDateFormat(format, Locale.getDefault())
    }

    fun getTimestamp(): String {
        // Locale.US keeps the digits ASCII whatever the device locale.
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
        return dateFormat.format(Date())
    }

    fun getMonthName(month: Int): String {
        val dfs = DateFormatSymbols()
        val months = dfs.months

        val index = month - 1

        // The months array carries a thirteenth entry, so only 0 to 11 is read; month 1 gives
        // index 0, and 13 gives "Unknown month".
        return if (index in 0..11) {
            months[index]
        } else {
            "Unknown month"
        }
    }
}
