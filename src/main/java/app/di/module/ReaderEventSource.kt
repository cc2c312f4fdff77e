/*
 * An empty marker interface that declares no members.
 */
package app.di.module

interface ReaderEventSource
