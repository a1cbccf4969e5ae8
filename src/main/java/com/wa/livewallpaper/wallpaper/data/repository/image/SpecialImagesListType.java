/*
 * Gson type token that keeps List<? extends SpecialEntities> at runtime, so JSON arrays
 * deserialize with that element type.
 */
package com.wa.livewallpaper.wallpaper.data.repository.image;

import com.google.gson.reflect.TypeToken;
import com.wa.livewallpaper.wallpaper.data.entities.SpecialEntities;

import java.util.List;

public final class SpecialImagesListType extends TypeToken<List<? extends SpecialEntities>> {
}
