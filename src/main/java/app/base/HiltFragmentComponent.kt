/*
 * Injection entry points for fragments and dialog fragments; both methods default to doing
 * nothing, so implementers need not override them.
 */
package app.base

/** Injects a Hilt fragment; the app's fragments have no injected fields. */
interface HiltFragmentComponent {
    fun inject(fragment: BaseFragment) {}
}

interface HiltDialogComponent {
    fun inject(fragment: BaseDialogFragment) {}
}
