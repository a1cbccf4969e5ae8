package di

import androidx.lifecycle.ViewModelProvider

/** Hilt's HiltViewModelFactory: the app's view models come from the component's factory. */
class HiltViewModelFactory(keys: Set<String>, defaultFactory: ViewModelProvider.Factory, factory: ViewModelProvider.Factory) :
    ViewModelProvider.Factory by factory
