package app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import java.util.concurrent.Executors

/**
 * Diffs are computed off the main thread on one dedicated thread, so submitted lists are processed
 * in order.
 */
abstract class BindingListAdapter<T: Any>(diffCallback:DiffUtil.ItemCallback<T>)
    : ListAdapter<T,BaseViewHolder>(
    AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build()
) {
    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun bind(holder: BaseViewHolder, position:Int)


    final override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Passes the holder's current adapter position, not the position argument.
        bind(holder,holder.adapterPosition)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), getLayoutId(), parent, false
        )
        return BaseViewHolder(binding)
    }
}
