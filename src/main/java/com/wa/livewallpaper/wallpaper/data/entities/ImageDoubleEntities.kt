/*
 * One image entry with a category name and two paths, all nullable and null by default.
 */
package com.wa.livewallpaper.wallpaper.data.entities

data class ImageDoubleEntities(
    var nameCate: String? = null,
    var path1: String? = null,
    var path2: String? = null
)
