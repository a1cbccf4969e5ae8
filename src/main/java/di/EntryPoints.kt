/*
 * Casts a holder's generated component to the requested type. A holder that is not a
 * GeneratedComponentManager throws ClassCastException.
 */
package di

/** Hilt's EntryPoints: the component of a component holder, as the entry point asked for. */
object EntryPoints {
    @JvmStatic
    fun <E> get(holder: Any, entryPoint: Class<E>): E = entryPoint.cast((holder as GeneratedComponentManager).generatedComponent())!!
}
