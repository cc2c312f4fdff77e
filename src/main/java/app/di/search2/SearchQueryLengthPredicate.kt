package app.di.search2

import h.j.a.b.i1.e
import io.reactivex.functions.Predicate

/** Passes non-empty query text whose converted form has at least 3 characters. */
object SearchQueryLengthPredicate : Predicate<CharSequence> {
    /**
     * Empty text short-circuits, so e.a is only called on non-empty text.
     */
    override fun test(t: CharSequence): Boolean = t.isNotEmpty() && e.a(t).length >= 3
}
