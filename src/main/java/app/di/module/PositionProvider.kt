/*
 * Contract for anything that reports a current position as an integer.
 */
package app.di.module

interface PositionProvider {
    fun currentPosition(): Int
}
