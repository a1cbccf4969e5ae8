package z3

import androidx.lifecycle.ViewModelProvider

/** Hilt's InternalFactoryFactory: the view-model keys and the factory that builds them. */
class c(val a: Set<String>, val b: ViewModelProvider.Factory)
