/*
 * Marker interface with no members; ShareDelegateImpl implements it.
 */
package app.di.module.track

interface ShareDelegate
