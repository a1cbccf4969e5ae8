/*
 * Keeps nine singletons, indexed 0 to 8, each built by SingletonFactory on first get. Its
 * view-model factory fills constructor parameters from these singletons.
 */
package di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/** The app's singleton component: one cached instance per SingletonFactory index, and the view-model factory. */
class AppComponent(val context: Context) {
    val contextHolder get() = this
    val providers: List<Provider<Any?>> =
        List(9) { index -> lazy { SingletonFactory(this, index).get() }.let { single -> Provider { single.value } } }
    val databaseProvider get() = providers[4]
    val downloadDaoProvider get() = providers[3]
    val favoriteDaoProvider get() = providers[6]
    val languageDaoProvider get() = providers[8]

    /** Builds a view model whose constructor takes the component's singletons, matched by type. */
    val viewModelFactory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val constructor = modelClass.constructors.single()
            // Each parameter takes the first provider whose instance matches its type, so the
            // search builds every singleton up to the match. A type with no match throws
            // NoSuchElementException, and a class with more than one constructor fails at
            // single().
            val arguments = constructor.parameterTypes.map { type -> providers.first { type.isInstance(it.get()) }.get() }
            return modelClass.cast(constructor.newInstance(*arguments.toTypedArray()))!!
        }
    }
}
