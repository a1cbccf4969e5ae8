/*
 * Same shape as ImageEntities: a nullable category name and path, null by default.
 */
package com.wa.livewallpaper.wallpaper.data.entities

data class ImageSpecialEntities(
    var nameCate: String? = null,
    var path: String? = null
)
