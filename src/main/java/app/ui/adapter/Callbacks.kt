/*
 * Packs many small two-argument functions into one class, and the integer given at construction
 * picks what each one does. The companion holds one shared instance per id from 0 to 25, which
 * adapters use as default function values. Ids 0 to 14 ignore their arguments and return Unit, and
 * ids above 22 return null. The remaining ids join strings, fold coroutine contexts, count,
 * compare or pick thread-context elements.
 */
package app.ui.adapter

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** Two-argument callbacks sharing one class; [id] selects what each instance does. */
class Callbacks(private val id: Int) : (Any?, Any?) -> Any? {

    /** Adds [element] to [acc]. */
    fun foldContext(element: CoroutineContext.Element, acc: CoroutineContext): CoroutineContext = acc.plus(element)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Arguments are cast without checks, so passing the wrong types for an id throws
        // ClassCastException.
        return when (id) {
            in 0..14 -> Unit
            15 -> {
                val acc = p1 as String
                // Joins values with commas: acc "" and p2 7 give "7", then acc "7" and p2 8 give
                // "7, 8".
                if (acc.isEmpty()) p2.toString() else "$acc, $p2"
            }
            16, 17 -> foldContext(p2 as CoroutineContext.Element, p1 as CoroutineContext)
            18 -> p1 as Boolean
            19 -> p1 == p2
            20 -> (p1 as Number).toInt() + 1
            21 -> {
                if (p2 is ThreadContextElement<*>) {
                    val count = p1 as? Int ?: 1
                    // A non-Int p1 counts as 1, which gives 2. A p1 of 0 returns the element
                    // itself, and a p1 of 2 returns 3.
                    if (count == 0) p2 else count + 1
                } else {
                    p1
                }
            }
            // Keeps the first thread-context element: a non-null p1 wins, otherwise p2 if it is
            // one, otherwise null.
            22 -> (p1 as ThreadContextElement<*>?) ?: (p2 as? ThreadContextElement<*>)
            else -> null
        }
    }

    companion object {
        val LAMBDA_0 = Callbacks(0)
        val LAMBDA_1 = Callbacks(1)
        val LAMBDA_2 = Callbacks(2)
        val LAMBDA_3 = Callbacks(3)
        val LAMBDA_4 = Callbacks(4)
        val LAMBDA_5 = Callbacks(5)
        val LAMBDA_6 = Callbacks(6)
        val LAMBDA_7 = Callbacks(7)
        val LAMBDA_8 = Callbacks(8)
        val LAMBDA_9 = Callbacks(9)
        val LAMBDA_10 = Callbacks(10)
        val LAMBDA_11 = Callbacks(11)
        val LAMBDA_12 = Callbacks(12)
        val LAMBDA_13 = Callbacks(13)
        val LAMBDA_14 = Callbacks(14)
        val LAMBDA_15 = Callbacks(15)
        val LAMBDA_16 = Callbacks(16)
        val LAMBDA_17 = Callbacks(17)
        val LAMBDA_18 = Callbacks(18)
        val LAMBDA_19 = Callbacks(19)
        val LAMBDA_20 = Callbacks(20)
        val LAMBDA_21 = Callbacks(21)
        val LAMBDA_22 = Callbacks(22)
        val LAMBDA_23 = Callbacks(23)
        val LAMBDA_24 = Callbacks(24)
        val LAMBDA_25 = Callbacks(25)
    }
}
