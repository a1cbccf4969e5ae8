/*
 * Routes a list-item click to the screen that owns the list: an instance stands in wherever a
 * (position, item) callback is expected, and kind decides which screen type target is cast to and
 * which item type is expected. Most branches build an Intent with TYPE_NAME_CATE and
 * TYPE_IMAGE_PATH extras and open PreviewAct or SeeAllAct, and branches hosted in MainAct then ask
 * it to show an interstitial. Image clicks from several kinds share openImage, which repeats the
 * same kind switch. Language and welcome clicks instead change state on the hosting activity.
 */
package app.category

import android.content.Intent
import app.doubles.DoubleFragment
import home.HomeFragment
import app.language.SaveLanguageJob
import app.model.CategoryUI
import app.model.ImageDoubleUI
import app.model.ImageSpecialUI
import app.model.ItemImage
import app.model.LanguageUI
import app.model.WelcomeUI
import app.special.SpecialFragment
import trending.TrendingFragment
import com.wa.livewallpaper.wallpaper.ui.main.MainAct
import com.wa.livewallpaper.wallpaper.ui.main2.galtara.GaltaRaAct
import com.wa.livewallpaper.wallpaper.ui.multilang.MultiLangAct
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct
import com.wa.livewallpaper.wallpaper.ui.seeall.SeeAllAct
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import com.wa.livewallpaper.wallpaper.ui.welcome.WelcomeAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared two-argument callback; [kind] selects which screen [target] is and what a click does.
 */
class CategoryClickAction(
    val target: Any,
    val kind: Int,
) : (Int, Any?) -> Any {

    /**
     * Called from invoke for kinds 2, 4, 5 and 7; kind 7 has no branch of its own here, so it
     * falls to else and expects a SeeAllAct target.
     */
    fun openImage(item: ItemImage) {
        when (kind) {
            2 -> {
                val fragment = target as HomeFragment

                val intent = Intent(fragment.context, PreviewAct::class.java)
                intent.putExtra("TYPE_NAME_CATE", "4K Wallpaper")
                intent.putExtra("TYPE_IMAGE_PATH", item.path)

                fragment.startActivity(intent)
                (fragment.activity as MainAct).showInterstitialThen {}
            }
            4 -> {
                val fragment = target as TrendingFragment

                val intent = Intent(fragment.context, PreviewAct::class.java)
                intent.putExtra("TYPE_NAME_CATE", "Hot Trending")
                intent.putExtra("TYPE_IMAGE_PATH", item.path)

                fragment.startActivity(intent)
                (fragment.activity as MainAct).showInterstitialThen {}
            }
            // Kind 5 opens no activity; it fills the activity's cateDialog from the item, using
            // empty strings for nulls, and shows it.
            5 -> {
                val fragment = target as GaltaRaAct

                fragment.apply {
                    cateName = item.path ?: ""
                    cateDialog.apply {
                        cateName = item.name ?: ""
                        imagePath = item.path ?: ""
                        show(fragment.supportFragmentManager, null)
                    }
                }
            }
            else -> {
                // The Intent is built from the activity itself, and the category label comes from
                // its categoryName rather than a fixed string; no interstitial follows.
                val fragment = target as SeeAllAct
                val intent = Intent(fragment, PreviewAct::class.java)
                intent.putExtra("TYPE_NAME_CATE", fragment.categoryName)
                intent.putExtra("TYPE_IMAGE_PATH", item.path)
                fragment.startActivity(intent)
            }
        }
    }

    /**
     * Each kind casts target and item to fixed types, so a mismatched pairing throws
     * ClassCastException. Every kind returns Unit.
     */
    override fun invoke(position: Int, item: Any?): Any {
        // A kind outside 0 to 8 matches no branch, so the click does nothing and Unit is still
        // returned.
        when (kind) {
            0 -> {
                val item = item as CategoryUI
                val fragment = target as CategoryFragment

                val intent = Intent(fragment.context, SeeAllAct::class.java)
                intent.putExtra("TYPE_NAME_CATE", item.nameCate)

                fragment.startActivity(intent)
                (fragment.activity as MainAct).showInterstitialThen {}
            }
            1 -> {
                val item = item as ImageDoubleUI
                val fragment = target as DoubleFragment

                (fragment.activity as MainAct).showInterstitialThen({
                    // Unlike the other kinds, the screen opens only inside the interstitial
                    // callback, so it waits until MainAct invokes that callback.
                    fragment.startAct(item)
                })
            }
            2 -> openImage(item as ItemImage)
            3 -> {
                val item = item as ImageSpecialUI
                val fragment = target as SpecialFragment

                val intent = Intent(fragment.context, PreviewAct::class.java)
                intent.putExtra("TYPE_NAME_CATE", "Special")
                intent.putExtra("TYPE_IMAGE_PATH", item.path)

                fragment.startActivity(intent)
                (fragment.activity as MainAct).showInterstitialThen {}
            }
            4 -> openImage(item as ItemImage)
            5 -> openImage(item as ItemImage)
            6 -> {
                val item = item as LanguageUI
                val fragment = target as MultiLangAct
                fragment.apply {
                    // A null language code keeps the previously chosen secondPath.
                    secondPath = item.code ?: secondPath

                    if (langType == 1) {
                        util.ViewUtils.visible(binding.imgChooseLang)
                        // The isDupScreen check stops the relaunched copy from relaunching itself
                        // on its own clicks.
                        if (SplashAct.useNativeDup && !isDupScreen) {
                            try {
                                if (item.code?.isNotEmpty() == true) {
                                    // Saving runs as a coroutine on the main dispatcher; the
                                    // surrounding try only catches failures while launching, not
                                    // errors thrown inside the job.
                                    CoroutineScope(Dispatchers.Main).launch(block = SaveLanguageJob(item.code!!))
                                }
                            } catch (th: Throwable) {
                                th.printStackTrace()
                            }
                            // The activity replaces itself with a copy flagged as the duplicate
                            // screen, passing the chosen code and language type 1.
                            val intent = Intent(this, MultiLangAct::class.java)
                            intent.putExtra("isDupScreen", true)
                            intent.putExtra("code", item.code ?: secondPath)
                            intent.putExtra("TYPE_LANG", 1)
                            startActivity(intent)
                            finish()
                            // Zero animation ids make the swap appear instant.
                            overridePendingTransition(0, 0)
                        }
                    }
                }
            }
            7 -> openImage(item as ItemImage)
            8 -> {
                val item = item as WelcomeUI
                val fragment = target as WelcomeAct
                // A welcome click only records the category name; nothing is opened.
                fragment.selectedNames.add(item.nameCate)
            }
        }
        return Unit
    }
}
