/*
 * Implemented by holders whose component EntryPoints.get casts and returns.
 */
package di

/** Hilt's GeneratedComponentManager: a holder of a generated component. */
interface GeneratedComponentManager {
    fun generatedComponent(): Any
}
