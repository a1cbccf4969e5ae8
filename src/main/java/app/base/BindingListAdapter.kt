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
 * Diffs are computed off the main thread on one dedicated thread, shared by every adapter, so
 * submitted lists are processed in order.
 */
abstract class BindingListAdapter<T: Any>(diffCallback:DiffUtil.ItemCallback<T>)
    : ListAdapter<T,BaseViewHolder>(
    AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(diffExecutor).build()
) {
    companion object {
        private val diffExecutor = Executors.newSingleThreadExecutor()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun bind(holder: BaseViewHolder, position:Int)


    final override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Passes the position argument; the holder's adapter position is -1 while updates are
        // pending.
        bind(holder,position)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), getLayoutId(), parent, false
        )
        return BaseViewHolder(binding)
    }
}
