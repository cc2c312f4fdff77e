package app.di.search2

import io.reactivex.functions.Predicate

/** Passes non-empty query text whose converted form has at least 3 characters. */
object SearchQueryLengthPredicate : Predicate<CharSequence> {
    /**
     * Empty text short-circuits, so e.a is only called on non-empty text.
     */
    override fun test(t: CharSequence): Boolean = t.isNotEmpty() && t.trim().length >= 3
}
