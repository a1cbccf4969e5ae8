/*
 * Describes an image with download and favourite flags, both false by default.
 */
package app.model

data class ItemImage(
    val id: Int? = null,
    val name:String?,
    val path : String?,

    val isDownload: Boolean  =false,

    val isFavourite: Boolean  =false



){
    /**
     * Shows only the path and ends with a newline, unlike the generated data class form.
     */
    override fun toString(): String {
        return "ItemImage(path='$path') \n"
    }
}
