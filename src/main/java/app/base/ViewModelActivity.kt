/*
 * Builds a data-bound activity in onCreate. In order, it applies an orientation tweak, calls
 * super.onCreate, sets the content view from getLayoutId and gets an activity-scoped ViewModel of
 * getViewModelClass. It then sets the immersive flags and a light status bar and calls setupViews
 * followed by setupObservers. The immersive flags are set again in onStop and on every focus
 * change. showToast keeps at most one toast reference and clears it 1500 ms after showing.
 */
package app.base

import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class ViewModelActivity<VM : BaseViewModel, B : ViewDataBinding> : BaseActivity() {

    lateinit var viewModel: VM
    lateinit var binding: B

    private val touchEnabled get() = true

    abstract fun getLayoutId(): Int
    abstract fun getViewModelClass(): Class<*>

    /**
     * Returning true would mark an event as handled without passing it to views. touchEnabled is
     * constant true, so every event reaches super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean =
        if (!touchEnabled) true else super.dispatchTouchEvent(ev)

    abstract fun setupViews()

    abstract fun setupObservers()

    private var toast: Toast? = null
    private val handler = Handler(Looper.getMainLooper())

    fun showToast(message: String?) {
        toast?.cancel()

        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }
        // An earlier pending reset is dropped, so it cannot clear this newer toast.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ toast = null }, 1500)
    }


    companion object {
        protected const val DEFAULT_MODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        kotlin.runCatching {
            // True for a manufacturer string equal to Samsung, ignoring case, on an SDK below Q.
            // For example, SDK 28 gives true and SDK 29 gives false. Any failure is printed and
            // onCreate continues.
            val isOldSamsung = try {
                Build.MANUFACTURER.equals("Samsung", true) && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
            if (isOldSamsung)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }.onFailure {
            it.printStackTrace()
        }

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // getViewModelClass must return VM's class, because this cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this).get(getViewModelClass() as Class<VM>)

        window.apply {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            // The light status bar appearance requests dark status bar icons.
            WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars = true
        }

        setupViews()
        setupObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }
}
