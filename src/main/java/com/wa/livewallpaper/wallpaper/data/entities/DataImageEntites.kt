/*
 * Extension functions that map data-layer entities to UI models field by field. Each group mapper
 * converts its imageList element by element with the matching single-image mapper, so list order
 * and size carry over unchanged.
 */
package com.wa.livewallpaper.wallpaper.data.entities

import app.model.CategoryUI
import app.model.DoubleUI
import app.model.ImageDoubleUI
import app.model.ImageSpecialUI
import app.model.ItemImage
import app.model.SpecialUI

fun ImageEntities.toImageDetailUi(): ItemImage {
    // The entity's nameCate becomes the UI model's name, and null name or path values pass through
    // unchanged.
    return ItemImage(name = nameCate, path = path)
}

fun ImageSpecialEntities.toSpecialImageDetailUi(): ImageSpecialUI {
    return ImageSpecialUI(nameCate = nameCate, path = path)
}

fun ImageDoubleEntities.toDoubleImageDetailUi(): ImageDoubleUI {
    return ImageDoubleUI(nameCate = nameCate, path1 = path1, path2 = path2)
}

fun CategoryImageEntities.toUIModel(): CategoryUI {
    return CategoryUI(nameCate = nameCate, cateImage = cateImage, listImage = imageList.map {
        it.toImageDetailUi()
    })
}

fun SpecialEntities.toSpecialUIModel(): SpecialUI {
    return SpecialUI(nameCate = nameCate, listImage = imageList.map {
        it.toSpecialImageDetailUi()
    })
}

fun DoubleEntities.toDoubleUIModel(): DoubleUI {
    return DoubleUI(nameCate = nameCate, listImage = imageList.map {
        it.toDoubleImageDetailUi()
    })
}
