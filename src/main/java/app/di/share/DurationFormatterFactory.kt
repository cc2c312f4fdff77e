/*
 * Supplies a new DurationFormatter on every call, used as a lazy initializer.
 */
package app.di.share

import app.di.module.DurationFormatter

internal object DurationFormatterFactory : () -> DurationFormatter {

    override fun invoke(): DurationFormatter = DurationFormatter()

}
