/*
 * Reads the wallpaper catalogue from Remote Config strings and turns it into UI models. Each
 * companion parser fetches one key's JSON, parses it with Gson through a TypeToken subclass, and
 * maps the entities to UI objects, falling back to an empty list on any failure. The
 * get*CategoryImages helpers parse again and pick one category by name. getPagingData wraps
 * CategoryPagerFactory in a Pager, whose flow loadPages collects.
 */
package com.wa.livewallpaper.wallpaper.data.repository.image

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.model.CategoryUI
import app.model.DoubleUI
import app.model.SpecialUI
import app.paging.emitCategoryItems
import app.paging.emitPages
import app.wallpaper.callbacks.CategoryPagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.wa.livewallpaper.wallpaper.data.entities.CategoryImageEntities
import com.wa.livewallpaper.wallpaper.data.entities.DoubleEntities
import com.wa.livewallpaper.wallpaper.data.entities.SpecialEntities
import com.wa.livewallpaper.wallpaper.data.entities.toDoubleUIModel
import com.wa.livewallpaper.wallpaper.data.entities.toSpecialUIModel
import com.wa.livewallpaper.wallpaper.data.entities.toUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The wallpaper catalogue from Remote Config: the category list, a category's images as a list,
 * and a category's images as pages (kind as in CategoryPagerFactory).
 */
class ImageRepositoryImpl {
    /**
     * The flow body is emitPages, which runs again for each collector because flow {} is cold.
     */
    fun getData(): Flow<Any?> = flow { emitPages() }

    fun getImageFlow(cateName: String): Flow<Any?> = flow { emitCategoryItems(cateName) }

    /**
     * getImagesByCategory and getImages both page the kind 0 list, and getSpecialImages pages kind
     * 3.
     */
    fun getImagesByCategory(name: String) = getPagingData(name, 0)

    fun getImages(name: String) = getPagingData(name, 0)

    fun getSpecialImages(name: String) = getPagingData(name, 3)

    /**
     * Pages hold 10 items, the first load fetches 15, and placeholders are on; with a null initial
     * key, the paging source decides where the first load starts.
     */
    fun getPagingData(name: String, kind: Int): Flow<PagingData<Any>> =
        Pager(PagingConfig(10, enablePlaceholders = true, initialLoadSize = 15), null, CategoryPagerFactory(this, name, kind)).flow

    @Suppress("UNCHECKED_CAST")
    companion object {
        fun parseNewImages(): ArrayList<CategoryUI>{
            val getNew = FirebaseRemoteConfig.getInstance().getString("imageNew")
            // Any failure yields an empty list, including a null Gson result, which throws inside
            // map and is caught here.
            try{
                // The TypeToken subclass supplies the full List type Gson needs, which a plain
                // class literal would lose to erasure.
                val listType = NewImagesListType().type
                val cateList = Gson().fromJson<List<CategoryImageEntities>>(getNew,listType)
                return ArrayList(cateList.map { it.toUIModel() })
            }catch (ex: Exception){
                ex.printStackTrace()
            }
            return ArrayList()
        }

        fun parseImageList(): ArrayList<CategoryUI> {
            val getNew = FirebaseRemoteConfig.getInstance().getString("image")
            try{
                val listType = ImageListType().type
                val cateList = Gson().fromJson<List<CategoryImageEntities>>(getNew,listType)
                return ArrayList(cateList.map { it.toUIModel() })
            }catch (ex: Exception){
                ex.printStackTrace()
            }
            return ArrayList()
        }

        /**
         * Each call re-reads and re-parses the stored JSON. An unknown name gives an empty list.
         */
        fun getDoubleCategoryImages(nameCate: String): List<Any> {
            // firstOrNull returns the first category with that name, so later entries with the
            // same name are never returned; the cast to List<Any> is unchecked.
            return (parseDoubleImages().firstOrNull { it.nameCate == nameCate }?.listImage ?: ArrayList<Any>()) as List<Any>
        }
        /**
         * Works like getDoubleCategoryImages, but over the categories under the image key.
         */
        fun getImageCategoryImages(nameCate: String): List<Any> {
            return (parseImageList().firstOrNull { it.nameCate == nameCate }?.listImage ?: ArrayList<Any>()) as List<Any>
        }

        fun parseDoubleImages(): ArrayList<DoubleUI> {
            val getNew = FirebaseRemoteConfig.getInstance().getString("image_double")
            try {
                val listType = DoubleImagesListType().type
                val cateList = Gson().fromJson<List<DoubleEntities>>(getNew, listType)
                return ArrayList(cateList.map { it.toDoubleUIModel() })
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Reaching this line means the JSON was missing or bad, and callers can't tell that
            // apart from a key with no categories.
            return arrayListOf()
        }

        fun parseSpecialImages(): ArrayList<SpecialUI> {
            val getNew = FirebaseRemoteConfig.getInstance().getString("image_special")
            try {
                val listType = SpecialImagesListType().type
                val cateList = Gson().fromJson<List<SpecialEntities>>(getNew, listType)
                return ArrayList(cateList.map { it.toSpecialUIModel() })
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return arrayListOf()
        }

        fun getNewCategoryImages(nameCate: String): List<Any> {
            return (parseImageList().firstOrNull { it.nameCate == nameCate }?.listImage ?: ArrayList<Any>()) as List<Any>
        }
        /**
         * Parses image_special on every call, like the other lookups, then returns the named
         * category's images or an empty list.
         */
        fun getSpecialCategoryImages(nameCate: String): List<Any> {
            return (parseSpecialImages().firstOrNull { it.nameCate == nameCate }?.listImage ?: ArrayList<Any>()) as List<Any>
        }
    }
}
