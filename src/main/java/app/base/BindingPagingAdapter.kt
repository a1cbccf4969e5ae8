/*
 * Inflates the getLayoutId layout into a BaseViewHolder2 for every view type and hands each holder
 * to bind. Subclasses supply only the layout and bind, because both overrides are final.
 */
package app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

abstract class BindingPagingAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) :
    PagingDataAdapter<T, BaseViewHolder2>(diffCallback) {

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun bind(holder: BaseViewHolder2)


    /**
     * bind gets only the holder and not the position argument, so it must read any position from
     * the holder.
     */
    final override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        bind(holder.apply { bindingAdapterPosition })
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), getLayoutId(), parent, false
        )
        return BaseViewHolder2(binding)
    }

}
