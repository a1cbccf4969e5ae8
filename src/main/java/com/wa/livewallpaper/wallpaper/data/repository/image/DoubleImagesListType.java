/*
 * Gson type token that keeps List<? extends DoubleEntities> at runtime, so JSON arrays deserialize
 * with that element type.
 */
package com.wa.livewallpaper.wallpaper.data.repository.image;

import com.google.gson.reflect.TypeToken;
import com.wa.livewallpaper.wallpaper.data.entities.DoubleEntities;

import java.util.List;

public final class DoubleImagesListType extends TypeToken<List<? extends DoubleEntities>> {
}
