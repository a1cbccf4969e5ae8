package di

/** Hilt's FragmentEntryPoint. */
interface FragmentEntryPoint
