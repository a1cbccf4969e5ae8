/*
 * One image entry with a category name and a path, both nullable and null by default.
 */
package com.wa.livewallpaper.wallpaper.data.entities

data class ImageEntities(
    var nameCate: String? = null,
    var path: String? = null
)
