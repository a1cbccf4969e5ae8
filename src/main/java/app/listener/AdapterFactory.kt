package app.listener

import home.HomeFragment
import home.HomeUiCallback
import t2.CategoryAdapter

/**
 * Parameterless factories sharing one class: kind 2 makes the home slider's adapter, any other
 * kind runs [target] as a `() -> Unit`.
 */
@Suppress("UNCHECKED_CAST")
class AdapterFactory<T>(private val target: Any, private val kind: Int) : () -> T {
    override fun invoke(): T = when (kind) {
        2 -> CategoryAdapter().apply { clickListener = { HomeUiCallback(target as HomeFragment, 0)(it) } } as T
        else -> (target as () -> Unit)() as T
    }
}
