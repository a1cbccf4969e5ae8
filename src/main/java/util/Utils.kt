/*
 * Copies the array into a new List, so later writes to the array do not show in it.
 */
package util

/** Arrays as lists, for the Java view models. */
object Utils {
    @JvmStatic
    fun <T> listOf(items: Array<T>): List<T> = items.toList()
}
