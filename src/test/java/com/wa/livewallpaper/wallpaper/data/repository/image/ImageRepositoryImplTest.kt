/*
 * Feeds ImageRepositoryImpl remote-config values written fresh for each test, then reads back the
 * image paths it exposes. activate writes key/value pairs as a JSON file, names that file in a
 * system property and fetches, so later reads by the repository see those keys. The @After hook
 * activates an empty set and clears the property so no keys leak into the next test. category
 * builds the JSON for one category, and paths turns the first PagingData of a flow into a list of
 * ItemImage paths.
 */
package com.wa.livewallpaper.wallpaper.data.repository.image

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.model.ItemImage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageRepositoryImplTest {
    @get:Rule val temp = TemporaryFolder()

    private fun activate(vararg keyValues: Pair<String, String>) {
        val file = temp.newFile().apply { writeText(JSONObject(keyValues.toMap()).toString()) }
        System.setProperty("remote.config.file", file.path)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    @After
    fun clearConfig() {
        activate()
        System.clearProperty("remote.config.file")
    }

    private fun category(name: String, vararg paths: String) =
        """{"nameCate":"$name","cateImage":"$name.png","imageList":[${paths.joinToString { """{"nameCate":"$name","path":"$it"}""" }}]}"""

    /**
     * Only the first PagingData emission is submitted, through an AsyncPagingDataDiffer on
     * Unconfined dispatchers. It polls up to 100 times at 10 ms, about one second, until items
     * appear, then cancels the submitting job because submitData keeps suspending while the page
     * stream is live.
     */
    private fun paths(flow: Flow<PagingData<Any>>): List<String?> = runBlocking {
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Unconfined, Dispatchers.Unconfined)
        val job = launch { differ.submitData(flow.first()) }
        repeat(100) { if (differ.itemCount == 0) delay(10) }
        job.cancel()
        // Every loaded item is cast to ItemImage, so any other item type fails the test here.
        differ.snapshot().items.map { (it as ItemImage).path }
    }

    @Test
    fun returnsEachCategoryImagesByName() {
        // The image key holds Anime and Neon and the imageNew key holds Cartoon, so each lookup
        // has to find its category by name, and getImageFlow has to reach Cartoon in imageNew.
        activate("image" to "[${category("Anime", "a1.png", "a2.png")},${category("Neon", "n1.png")}]",
            "imageNew" to "[${category("Cartoon", "c1.png")}]")
        val repository = ImageRepositoryImpl()

        assertEquals(listOf("a1.png", "a2.png"), paths(repository.getImagesByCategory("Anime")))
        assertEquals(listOf("n1.png"), paths(repository.getImages("Neon")))
        assertEquals(listOf("n1.png"), paths(repository.getPagingData("Neon", 2)))
        val cartoon = runBlocking { repository.getImageFlow("Cartoon").first() } as List<*>
        assertEquals(listOf("c1.png"), cartoon.map { (it as ItemImage).path })
    }

    @Test
    fun anEmptyOrMalformedValueGivesAnEmptyList() {
        // An empty image value and a truncated JSON array under image_special must both come back
        // as empty lists rather than throw.
        activate("image" to "", "image_special" to "[{\"nameCate\":")

        assertEquals(emptyList<Any>(), ImageRepositoryImpl.parseImageList())
        assertEquals(emptyList<Any>(), ImageRepositoryImpl.getSpecialCategoryImages("Special"))
    }
}
