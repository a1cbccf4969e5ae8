/*
 * Builds a five-button tab bar by inflating custom_tab_layout into itself and restyling the
 * buttons so that one of them looks selected at a time. Assigning typeSelect stores a TabType and
 * at once repaints every button through highlightTab. The init block first selects TYPE_HOME and
 * then registers each button with util.ViewUtils.setOnClick, pairing it with a TabClickListener
 * built from this view and a fixed index from 0 to 4. onClickTab is a settable Int callback that
 * this class never calls itself.
 */
package com.wa.livewallpaper.wallpaper.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.TabBaseBinding
import com.wa.livewallpaper.wallpaper.R
import ui.tab.TabClickListener
import ui.tab.TabType

class CustomTabLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * This must stay above the init block: Kotlin runs property initializers and init blocks in
     * source order, and the typeSelect assignment in init reaches highlightTab, which reads
     * binding. Passing true attaches the inflated layout directly to this ConstraintLayout.
     */
    private val binding =
        DataBindingUtil.inflate<TabBaseBinding>(
            LayoutInflater.from(context),
            R.layout.custom_tab_layout,
            this,
            true
        )

    /**
     * The default lambda ignores its argument and returns Unit, so a handler has to be assigned
     * from outside for the value to be used.
     */
    var onClickTab: (Int) -> Any? = {}

    /**
     * The initializer writes the backing field without running the setter, so no button is styled
     * until a value is assigned; init assigns TYPE_HOME again for that reason.
     */
    var typeSelect: TabType = TabType.TYPE_HOME
        get() = field
        set(value) {
            field = value
            // Repaints on every assignment, even when the new value equals the current one.
            highlightTab(value)
        }

    init {
        // This repeated assignment paints the starting state: tvHome filled and the other four
        // outlined.
        typeSelect = TabType.TYPE_HOME
        // Indices follow the button order: tvHome gets 0 through DEFAULT_VALUE, then tvTrending 1,
        // tvCategory 2, tvDouble 3 and tvSpecial 4, which is also the order of highlightTab's
        // branches.
        util.ViewUtils.setOnClick(
            binding.tvHome,
            TabClickListener(this, DEFAULT_VALUE)
        )
        util.ViewUtils.setOnClick(
            binding.tvTrending,
            TabClickListener(
                this,
                1
            )
        )
        util.ViewUtils.setOnClick(
            binding.tvCategory,
            TabClickListener(
                this,
                2
            )
        )
        util.ViewUtils.setOnClick(
            binding.tvDouble,
            TabClickListener(
                this,
                3
            )
        )
        util.ViewUtils.setOnClick(
            binding.tvSpecial,
            TabClickListener(
                this,
                4
            )
        )
    }

    // Fills the selected tab with the accent colour and outlines the others.
    fun highlightTab(type: TabType) {
        // Every branch sets all five backgrounds and corner radii, so the previous selection's
        // fill is always replaced, and clears the selected tab's outline left from before.
        when (type) {
            // TYPE_HOME highlights tvHome; for example, after typeSelect = TYPE_HOME, tvHome is
            // #6849FF with stroke width 0, while the other four are #181A1E with a width-3 #2A2B2F
            // outline.
            TabType.TYPE_HOME -> {
                binding.tvHome.setBackgroundColorView("#6849FF")
                binding.tvTrending.setBackgroundColorView("#181A1E")
                binding.tvCategory.setBackgroundColorView("#181A1E")
                binding.tvDouble.setBackgroundColorView("#181A1E")
                binding.tvSpecial.setBackgroundColorView("#181A1E")

                // Every tab gets the same 40f radius in all branches, so only fill and outline
                // mark the selection.
                binding.tvHome.setCornerRadius(40f)
                binding.tvTrending.setCornerRadius(40f)
                binding.tvCategory.setCornerRadius(40f)
                binding.tvDouble.setCornerRadius(40f)
                binding.tvSpecial.setCornerRadius(40f)
                // Only the width is zeroed on the selected tab; its stroke colour is left as it
                // was.
                binding.tvHome.setStrokeWidth(0f)

                binding.tvTrending.setStrokeWidth(3f)
                binding.tvTrending.setStrokeColor("#2A2B2F")

                binding.tvCategory.setStrokeWidth(3f)
                binding.tvCategory.setStrokeColor("#2A2B2F")

                binding.tvSpecial.setStrokeWidth(3f)
                binding.tvSpecial.setStrokeColor("#2A2B2F")

                binding.tvDouble.setStrokeWidth(3f)
                binding.tvDouble.setStrokeColor("#2A2B2F")

            }

            // TYPE_FRAGMENT_TRENDING highlights tvTrending.
            TabType.TYPE_FRAGMENT_TRENDING -> {
                binding.tvHome.setBackgroundColorView("#181A1E")
                binding.tvTrending.setBackgroundColorView("#6849FF")
                binding.tvCategory.setBackgroundColorView("#181A1E")
                binding.tvDouble.setBackgroundColorView("#181A1E")
                binding.tvSpecial.setBackgroundColorView("#181A1E")

                binding.tvHome.setCornerRadius(40f)
                binding.tvTrending.setCornerRadius(40f)
                binding.tvCategory.setCornerRadius(40f)
                binding.tvDouble.setCornerRadius(40f)
                binding.tvSpecial.setCornerRadius(40f)
                // Same pattern as the home branch with tvTrending as the selected tab: zero stroke
                // width here, and width 3 with #2A2B2F on the other four.
                binding.tvTrending.setStrokeWidth(0f)

                binding.tvHome.setStrokeWidth(3f)
                binding.tvHome.setStrokeColor("#2A2B2F")

                binding.tvCategory.setStrokeWidth(3f)
                binding.tvCategory.setStrokeColor("#2A2B2F")

                binding.tvDouble.setStrokeWidth(3f)
                binding.tvDouble.setStrokeColor("#2A2B2F")

                binding.tvSpecial.setStrokeWidth(3f)
                binding.tvSpecial.setStrokeColor("#2A2B2F")



            }

            // TYPE_CATEGORY highlights tvCategory.
            TabType.TYPE_CATEGORY -> {
                binding.tvHome.setBackgroundColorView("#181A1E")
                binding.tvTrending.setBackgroundColorView("#181A1E")
                binding.tvCategory.setBackgroundColorView("#6849FF")
                binding.tvDouble.setBackgroundColorView("#181A1E")
                binding.tvSpecial.setBackgroundColorView("#181A1E")

                binding.tvHome.setCornerRadius(40f)
                binding.tvTrending.setCornerRadius(40f)
                binding.tvCategory.setCornerRadius(40f)
                binding.tvDouble.setCornerRadius(40f)
                binding.tvSpecial.setCornerRadius(40f)
                // The four outlined tabs are set in a different order than in the home branch,
                // which does not change the result since each call touches only one view.
                binding.tvCategory.setStrokeWidth(0f)

                binding.tvTrending.setStrokeWidth(3f)
                binding.tvTrending.setStrokeColor("#2A2B2F")

                binding.tvHome.setStrokeWidth(3f)
                binding.tvHome.setStrokeColor("#2A2B2F")

                binding.tvDouble.setStrokeWidth(3f)
                binding.tvDouble.setStrokeColor("#2A2B2F")

                binding.tvSpecial.setStrokeWidth(3f)
                binding.tvSpecial.setStrokeColor("#2A2B2F")
            }

            // TYPE_DOUBLE highlights tvDouble.
            TabType.TYPE_DOUBLE -> {
                binding.tvHome.setBackgroundColorView("#181A1E")
                binding.tvTrending.setBackgroundColorView("#181A1E")
                binding.tvCategory.setBackgroundColorView("#181A1E")
                binding.tvDouble.setBackgroundColorView("#6849FF")
                binding.tvSpecial.setBackgroundColorView("#181A1E")

                binding.tvHome.setCornerRadius(40f)
                binding.tvTrending.setCornerRadius(40f)
                binding.tvCategory.setCornerRadius(40f)
                binding.tvDouble.setCornerRadius(40f)
                binding.tvSpecial.setCornerRadius(40f)
                // tvDouble gets no outline here, and a later switch to any other type gives it
                // width 3 again through that branch.
                binding.tvDouble.setStrokeWidth(0f)

                binding.tvTrending.setStrokeWidth(3f)
                binding.tvTrending.setStrokeColor("#2A2B2F")

                binding.tvCategory.setStrokeWidth(3f)
                binding.tvCategory.setStrokeColor("#2A2B2F")

                binding.tvHome.setStrokeWidth(3f)
                binding.tvHome.setStrokeColor("#2A2B2F")

                binding.tvSpecial.setStrokeWidth(3f)
                binding.tvSpecial.setStrokeColor("#2A2B2F")
            }

            // TYPE_SPECIAL highlights tvSpecial.
            TabType.TYPE_SPECIAL -> {
                binding.tvHome.setBackgroundColorView("#181A1E")
                binding.tvTrending.setBackgroundColorView("#181A1E")
                binding.tvCategory.setBackgroundColorView("#181A1E")
                binding.tvDouble.setBackgroundColorView("#181A1E")
                binding.tvSpecial.setBackgroundColorView("#6849FF")

                binding.tvHome.setCornerRadius(40f)
                binding.tvTrending.setCornerRadius(40f)
                binding.tvCategory.setCornerRadius(40f)
                binding.tvDouble.setCornerRadius(40f)
                binding.tvSpecial.setCornerRadius(40f)
                // tvSpecial, the tab at index 4, is drawn with zero stroke width while the others
                // are outlined.
                binding.tvSpecial.setStrokeWidth(0f)

                binding.tvTrending.setStrokeWidth(3f)
                binding.tvTrending.setStrokeColor("#2A2B2F")

                binding.tvCategory.setStrokeWidth(3f)
                binding.tvCategory.setStrokeColor("#2A2B2F")

                binding.tvHome.setStrokeWidth(3f)
                binding.tvHome.setStrokeColor("#2A2B2F")

                binding.tvDouble.setStrokeWidth(3f)
                binding.tvDouble.setStrokeColor("#2A2B2F")
            }
        }
    }

    companion object {
        /**
         * Index passed to the home button's TabClickListener in init; it has the same name and
         * value as the constant in AppDatabase but is a separate declaration.
         */
        const val DEFAULT_VALUE = 0
    }
}
