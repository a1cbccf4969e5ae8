/*
 * Orders comparable values largest first by swapping the arguments, and reversing it gives the
 * ascending singleton.
 */
package app.sort

/** Descending order comparator. */
object DescendingComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int =
        b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> =
        AscendingComparator
}
