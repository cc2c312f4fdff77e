/*
 * Formats a count of seconds as hours, minutes and seconds through a format string resource.
 */
package app.di.module

import android.content.Context
import com.torrenix.R

class DurationFormatter : DisplayFormatter {

    override fun formatDuration(durationSeconds: Int, context: Context): String {
        // For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds; hours are not capped at
        // 24.
        val hours = durationSeconds / 60 / 60
        val minutes = durationSeconds / 60 % 60
        val seconds = durationSeconds % 60

        return String.format(context.getString(R.string.duration_formatter), hours, minutes, seconds)
    }

}
