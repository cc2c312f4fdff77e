/*
 * Sorts nullable Content ascending by priority; null counts as priority -1.
 */
package app.content

class PriorityComparator : Comparator<Content?> {
    override fun compare(o1: Content?, o2: Content?): Int {
        return (o1?.priority ?: -1).compareTo(o2?.priority ?: -1)
    }
}
