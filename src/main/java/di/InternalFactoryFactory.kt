package di

import androidx.lifecycle.ViewModelProvider

/** Hilt's InternalFactoryFactory: the view-model keys and the factory that builds them. */
class InternalFactoryFactory(val keySet: Set<String>, val factory: ViewModelProvider.Factory)
