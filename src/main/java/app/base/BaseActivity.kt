/*
 * Runs util.LanguageUtils.applySavedLanguage on the incoming base context before it is attached,
 * then on the activity itself before super.onCreate.
 */
package app.base

import android.content.Context
import android.os.Bundle

abstract class BaseActivity : BaseComponentActivity() {

    final override fun attachBaseContext(newBase: Context) {
        util.LanguageUtils.applySavedLanguage(newBase)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        util.LanguageUtils.applySavedLanguage(this)
        super.onCreate(savedInstanceState)
    }
}
