package app.converter

import v0.b.y

// Calls the wrapped function and casts its result to y.
class SingleFunction(val function: (Any?) -> Any?): (Any?) -> y? {
    /**
     * A null result passes through. A non-null result that is not a y throws ClassCastException.
     */
    override fun invoke(p1: Any?): y? = function(p1) as y?
}
