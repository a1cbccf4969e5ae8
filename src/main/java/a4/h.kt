package a4

import androidx.fragment.app.Fragment
import di.FragmentComponentImpl

/** Hilt's FragmentComponentManager: makes the fragment's component. */
class h(private val fragment: Fragment) {
    fun a(): Any = FragmentComponentImpl(fragment)
}
