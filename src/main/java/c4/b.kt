package c4

/** Hilt's GeneratedComponentManager: a holder of a generated component. */
interface b {
    fun a(): Any
}
