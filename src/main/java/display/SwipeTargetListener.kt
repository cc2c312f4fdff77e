package display

/** Told which side a swipe settled on. */
interface SwipeTargetListener {

    fun onTargetSelected(target: SwipeTarget)

    enum class SwipeTarget {
        LEFT,
        CENTER,
        RIGHT
    }
}
