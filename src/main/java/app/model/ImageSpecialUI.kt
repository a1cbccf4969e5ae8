/*
 * Describes one image's path and category, with download and favourite flags defaulting false.
 */
package app.model

data class ImageSpecialUI(
    val id: Int? = null,
    val nameCate: String?,
    val path: String?,
    val isDownload: Boolean =false,
    val isFavourite: Boolean =false

)
