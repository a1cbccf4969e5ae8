package com.wa.livewallpaper.wallpaper.data.repository.image;

import com.google.gson.reflect.TypeToken;
import com.wa.livewallpaper.wallpaper.data.entities.SpecialEntities;

import java.util.List;

/**
 * This subclass keeps List<SpecialEntities> at runtime so Gson can build that generic list.
 */
public final class ImageRepositoryImpl$Companion$getImageSpecialFromRemote$categoryListType$1 extends TypeToken<List<? extends SpecialEntities>> {
}
