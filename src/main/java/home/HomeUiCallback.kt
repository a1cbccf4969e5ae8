/*
 * Routes a LiveData or click value to the home fragment by a fixed type code: 0 opens SeeAllAct
 * for a category index, 1 feeds paging data to the image adapter, 2 fills the slider, and any
 * other code advances the slider. Each branch casts the value unchecked to the type it expects, so
 * a type paired with the wrong kind of value fails with ClassCastException.
 */
package home

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.model.ItemImage
import app.model.MainSlideCateUI
import com.wa.livewallpaper.wallpaper.ui.seeall.SeeAllAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeUiCallback(
    val fragment: HomeFragment,
    val type: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // Indices outside 0 to 4 match no branch and do nothing.
                when ((value as Int)) {
                    0 -> {
                        val intent = Intent(
                            fragment.context,
                            SeeAllAct::class.java
                        )
                        // The category name travels under the TYPE_NAME_CATE extra key.
                        intent.putExtra("TYPE_NAME_CATE", "Anime")
                        fragment.startActivity(intent)
                    }

                    1 -> {
                        val intent = Intent(
                            fragment.context,
                            SeeAllAct::class.java
                        )
                        intent.putExtra("TYPE_NAME_CATE", "AI Gen")
                        fragment.startActivity(intent)
                    }

                    2 -> {
                        val intent = Intent(
                            fragment.context,
                            SeeAllAct::class.java
                        )
                        intent.putExtra("TYPE_NAME_CATE", "Neon")
                        fragment.startActivity(intent)
                    }

                    3 -> {
                        val intent = Intent(
                            fragment.context,
                            SeeAllAct::class.java
                        )
                        intent.putExtra("TYPE_NAME_CATE", "Animal")
                        fragment.startActivity(intent)
                    }

                    4 -> {
                        val intent = Intent(
                            fragment.context,
                            SeeAllAct::class.java
                        )
                        intent.putExtra("TYPE_NAME_CATE", "Nature")
                        fragment.startActivity(intent)
                    }
                }
            }

            1 -> {
                (value as PagingData<ItemImage>).let {
                    // The lifecycle overload of submitData ties the page stream to the fragment's
                    // lifecycle.
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        fragment.pagingAdapter?.submitData(fragment.lifecycle, it)
                    }

                }
            }

            2 -> {
                (value as List<MainSlideCateUI>).let {
                    fragment.adapter.submitList(it)
                }
            }

            else -> {
                // Advance the slider, wrapping back to the first page.
                fragment.viewModel.restartTimer()
                fragment.binding.viewPager.run {
                    // With offscreenPageLimit 4 and five slides, items 0 to 3 step forward and
                    // item 4 resets to 0, which gives the cycle 0, 1, 2, 3, 4, 0.
                    if (this.currentItem < this.offscreenPageLimit) {
                        this.currentItem++
                    } else {
                        this.currentItem = 0
                    }
                }
            }
        }
    }
}
