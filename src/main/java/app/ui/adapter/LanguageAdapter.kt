/*
 * Lists languages with one highlighted row. selectedPosition holds the highlighted index, -1 for
 * none, and bind picks the selected or unselected background from it. A tap reports the language
 * and position to onLanguageSelected, then moves the highlight.
 */
package app.ui.adapter

import android.view.View
import com.wa.livewallpaper.wallpaper.R
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.databinding.CountryItemBindingBase
import app.model.LanguageUI

class LanguageAdapter : BindingListAdapter<LanguageUI>(LanguageDiffCallback()) {
    var selectedPosition: Int = -1
    var onLanguageSelected: ClickHandler =  ClickActions.language
    override fun getLayoutId(): Int {
        return R.layout.item_multi_lang
    }

    override fun bind(holder: BaseViewHolder, position: Int) {

        // Items are read at the bound position; onLanguageSelected gets the holder's position when
        // tapped.
        val item = getItem(position)

        val binding = holder.binding as CountryItemBindingBase
        // The check uses the bound position, so after selectedPosition changes, only rows that are
        // rebound pick up the new background.
        if (position == selectedPosition) {
            binding.rootLayout.setBackgroundResource(R.drawable.bg_language_selected)
        } else {
            binding.rootLayout.setBackgroundResource(R.drawable.bg_language_unselected)
        }



        binding.tvCountry.text = item.name
        item.extraId?.let {
            binding.imFlag.setImageResource(it)
        }

        // Report the choice, then move the highlight from the old row to the tapped one
        val onClick = { _: View ->
            onLanguageSelected.invoke(holder.adapterPosition, item)
            val nextSelectedPosition = holder.adapterPosition
            val previousSelectedPosition = selectedPosition
            notifyItemChanged(previousSelectedPosition)
            selectedPosition=nextSelectedPosition
            this.notifyItemChanged(nextSelectedPosition)
        }
        // Example: with row 2 highlighted, tapping row 5 notifies rows 2 and 5, and both rebind
        // against selectedPosition 5, so row 2 turns unselected and row 5 selected.
        util.ViewUtils.setOnClick(binding.root,onClick)
    }
}
