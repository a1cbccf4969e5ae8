/*
 * Holds a category's name, cover image and untyped image list.
 */
package app.model

data class CategoryUI(
    val id: Int?=null,
    val nameCate:String,
    val cateImage:String,
    val listImage:List<*>
){
    /**
     * Leaves id null and passes the MutableList on as the list.
     */
    constructor(
        nameCate:String,
        cateImage:String,
        listImage: MutableList<*>
    ):this(null,nameCate,cateImage,listImage)
}
