/*
 * Inflates the data-binding layout named by getLayoutId into binding in onCreateView, then calls
 * setupViews from onViewCreated, so subclasses can use binding there. showToast keeps at most one
 * toast reference, and onDestroy cancels that toast and drops the pending reset.
 */
package app.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingDialogFragment<B : ViewDataBinding> : BaseDialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun setupViews()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false; the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

        /**
         * 시스템 UI 플래그를 적용하는 동안만 포커스 불가 플래그를 설정했다가 다시 해제
         */
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        // The ?. chain skips these window steps when dialog or its window is null.
        dialog?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        dialog?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        toast?.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    protected var toast: Toast? = null
    private val handler = Handler(Looper.getMainLooper())

    fun showToast(message: String?) {
        toast?.cancel()

        toast = Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).apply { show() }
        // An earlier pending reset is dropped, so it cannot clear this newer toast.
        handler.removeCallbacksAndMessages(null)
        // Example: a second call 1000 ms after the first cancels the first toast, but a call after
        // 2000 ms finds toast null and leaves the older toast alone.
        handler.postDelayed({ toast = null }, 1500)
    }


    companion object {
        protected const val DEFAULT_MODE = 0
    }

}
