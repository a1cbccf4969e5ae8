/*
 * Creates the ViewModel in onCreate and inflates binding in onCreateView. onViewCreated then runs
 * setupViews before observeData, so observers can rely on views that are already wired.
 */
package app.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class ViewModelFragment<B : ViewDataBinding, T : BaseViewModel> : BaseFragment() {

    private val handler = Handler(Looper.getMainLooper())
    lateinit var binding: B
    /**
     * ViewModelProvider(this) scopes it to this fragment, so it is not shared with the activity or
     * with sibling fragments. It survives view recreation, while binding is reassigned on each
     * onCreateView.
     */
    lateinit var viewModel: T

    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<*>

    abstract fun setupViews()

    abstract fun observeData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this).get(getViewModelClass() as Class<T>)
    }

    override fun onCreateView(inflater: LayoutInflater,  container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeData()
    }

    override fun onDestroy() {
        super.onDestroy()

        handler.removeCallbacksAndMessages(null)
    }
}
