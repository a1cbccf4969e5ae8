/*
 * Gives every activity the application's view-model factory instead of the activity default; if
 * the application does not implement HasDefaultViewModelProviderFactory, the cast throws.
 */
package app.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/** The activities' Hilt base: view models come from the application's factory. */
abstract class BaseComponentActivity : AppCompatActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (application as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
}
