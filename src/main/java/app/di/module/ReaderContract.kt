/*
 * An empty marker interface with no members; ReaderEventBus implements it.
 */
package app.di.module

interface ReaderContract
