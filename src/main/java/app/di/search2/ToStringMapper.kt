package app.di.search2

import io.reactivex.functions.Function

/** Maps query text to a String. */
object ToStringMapper : Function<CharSequence, String> {
    /**
     * Later predicates and consumers in this package take String, not CharSequence.
     */
    override fun apply(t: CharSequence): String = t.toString()
}
