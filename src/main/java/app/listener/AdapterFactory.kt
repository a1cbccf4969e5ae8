/*
 * A () -> T whose kind picks what invoke builds or runs. The result is cast to T without a check,
 * so a wrong T fails only later, where the value is used.
 */
package app.listener

import home.HomeFragment
import home.HomeUiCallback
import t2.CategoryAdapter

/**
 * Kind 2 builds HomeFragment's slide adapter, whose clicks go to HomeUiCallback kind 0; kind 3
 * runs target, a () -> Unit. T is what the caller takes the result as.
 */
class AdapterFactory<T>(private val target: Any, private val kind: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        2 -> CategoryAdapter().apply { clickListener = { HomeUiCallback(target as HomeFragment, 0)(it) } }
        else -> (target as () -> Unit)()
    } as T
}
