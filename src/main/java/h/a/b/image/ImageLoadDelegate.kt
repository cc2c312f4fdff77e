package h.a.b.image

/**
 * Declares no members; implementations define their own loading methods.
 */
interface ImageLoadDelegate
