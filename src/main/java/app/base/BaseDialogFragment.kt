/*
 * Common base for the app's dialog fragments; it adds nothing to HiltDialogFragment.
 */
package app.base

abstract class BaseDialogFragment : HiltDialogFragment()
