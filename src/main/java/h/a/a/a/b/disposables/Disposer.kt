/*
 * Marker interface without members; DisposerImpl implements it.
 */
package h.a.a.a.b.disposables

interface Disposer
