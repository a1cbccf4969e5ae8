/*
 * Captures List<? extends CategoryImageEntities> as a Gson type token, so a JSON array parses into
 * that element type despite erasure.
 */
package com.wa.livewallpaper.wallpaper.data.repository.image;

import com.google.gson.reflect.TypeToken;
import com.wa.livewallpaper.wallpaper.data.entities.CategoryImageEntities;

import java.util.List;

public final class ImageListType extends TypeToken<List<? extends CategoryImageEntities>> {
}
