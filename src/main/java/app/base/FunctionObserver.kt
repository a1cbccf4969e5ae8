package app.base

import androidx.lifecycle.Observer

/**
 * Every emitted value, null included, is passed straight to the function.
 */
internal fun ((Any?) -> Unit).toObserver(): Observer<Any?> = Observer(this)
