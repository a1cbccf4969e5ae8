/*
 * Groups a category name with an untyped image list and an optional id.
 */
package app.model

data class DoubleUI(

    val id: Int? = null,

    val nameCate: String,

    val listImage: List<*>
)
