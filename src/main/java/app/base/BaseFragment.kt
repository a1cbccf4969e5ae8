/*
 * Common base for the app's fragments; it adds nothing to HiltFragment.
 */
package app.base

abstract class BaseFragment : HiltFragment()
