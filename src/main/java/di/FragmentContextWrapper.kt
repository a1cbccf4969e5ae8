/*
 * A ContextWrapper that keeps a reference to its fragment. The second constructor takes the base
 * context from a LayoutInflater.
 */
package di

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment

/** Hilt's FragmentContextWrapper: the fragment's context. */
class FragmentContextWrapper(base: Context?, val fragment: Fragment) : ContextWrapper(base) {
    constructor(inflater: LayoutInflater, fragment: Fragment) : this(inflater.context, fragment)
}
