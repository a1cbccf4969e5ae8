/*
 * Named group of two-path image entries, with an empty name and list by default.
 */
package com.wa.livewallpaper.wallpaper.data.entities

data class DoubleEntities(
    var nameCate: String = "",
    var imageList: List<ImageDoubleEntities> = ArrayList()
)
