package app.base

import androidx.lifecycle.Observer

/**
 * Every emitted value, null included, is passed straight to the function.
 */
internal fun ((Any?) -> Unit).toObserver(): Observer<Any?> = Observer(this)

/** An observer that hands every value to the function. */
class FunctionObserver(private val function: (Any?) -> Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
