/*
 * Orders comparable values smallest first, and reversing it gives the descending singleton rather
 * than a wrapping comparator.
 */
package app.sort

/** Ascending order comparator. */
object AscendingComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int =
        a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any>> =
        DescendingComparator
}
