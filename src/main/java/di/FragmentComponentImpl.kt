/*
 * A fragment-level component whose parentComponent is itself. viewModelFactoryParams pairs an
 * empty key set with the host activity's default factory and throws while the fragment is
 * detached.
 */
package di

import androidx.fragment.app.Fragment
import app.base.HiltDialogComponent
import app.base.HiltFragmentComponent

/** A fragment's component; its parent hands out the view-model factory of the fragment's activity. */
class FragmentComponentImpl(private val fragment: Fragment) : HiltFragmentComponent, HiltDialogComponent, FragmentEntryPoint {
    val parentComponent get() = this

    fun viewModelFactoryParams() = InternalFactoryFactory(emptySet(), fragment.requireActivity().defaultViewModelProviderFactory)
}
