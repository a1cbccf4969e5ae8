/*
 * Mutable category record: name, cover image and image list, empty by default.
 */
package com.wa.livewallpaper.wallpaper.data.entities

data class CategoryImageEntities(
    var nameCate: String = "",
    var cateImage: String = "",
    var imageList: List<ImageEntities> = ArrayList()
)
