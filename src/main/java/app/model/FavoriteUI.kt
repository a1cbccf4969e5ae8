/*
 * Holds a favorite entry's id, which defaults to 0, and its path.
 */
package app.model

data class FavoriteUI(
    val id: Int = 0,
    val path: String
)
