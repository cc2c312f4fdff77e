/*
 * Contract for turning a number of seconds into display text with a Context.
 */
package app.di.module

import android.content.Context

interface DisplayFormatter
{
    fun formatDuration(durationSeconds: Int, context: Context): String
}
