/*
 * Pairs a file path with an id that defaults to zero.
 */
package app.model

data class DownloadUI(
    val id: Int = 0,
    val path: String
)
