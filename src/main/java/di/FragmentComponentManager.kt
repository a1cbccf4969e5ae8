/*
 * Builds a new FragmentComponentImpl for its fragment on every generatedComponent call.
 */
package di

import androidx.fragment.app.Fragment

/** Hilt's FragmentComponentManager: makes the fragment's component. */
class FragmentComponentManager(private val fragment: Fragment) {
    fun generatedComponent(): Any = FragmentComponentImpl(fragment)
}
