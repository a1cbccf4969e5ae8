package z3

/** Hilt's FragmentEntryPoint. */
interface b
