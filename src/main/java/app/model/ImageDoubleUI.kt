/*
 * Holds two nullable image paths under one nullable category name and id.
 */
package app.model

data class ImageDoubleUI(
    val id:Int?=null,
    val nameCate:String?,
    val path1:String?,
    val path2:String?
)
