package z3

import androidx.lifecycle.ViewModelProvider

/** Hilt's HiltViewModelFactory: the app's view models come from the component's factory. */
class g_2(keys: Set<String>, defaultFactory: ViewModelProvider.Factory, factory: ViewModelProvider.Factory) :
    ViewModelProvider.Factory by factory
