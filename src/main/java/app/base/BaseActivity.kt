package app.base

import android.content.Context
import android.os.Bundle

abstract class BaseActivity : BaseComponentActivity() {

    /**
     * Final so that no subclass can skip the call made before the base context is attached.
     */
    final override fun attachBaseContext(newBase: Context) {
        com.bumptech.glide.d.h0(newBase)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        com.bumptech.glide.d.h0(this)
        super.onCreate(savedInstanceState)
    }
}
