package androidx.compose.ui.modifier

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

/**
 * An interface for modifier local values provided in a scope created by modifiers.
 */
@Stable
interface ModifierLocalProvider<T> : Modifier.Element {
    /** The key used to provide this value in the ModifierLocal scope. */
    val key: ProvidableModifierLocal<T>

    /** The value provided in the ModifierLocal scope. */
    val value: T
}
