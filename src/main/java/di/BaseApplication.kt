/*
 * Creates its AppComponent on first access and offers that component's view-model factory as its
 * default factory.
 */
package di

import android.app.Application
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/** The application's Hilt base: it holds the singleton component, whose factory builds the view models. */
open class BaseApplication : Application(), HasDefaultViewModelProviderFactory {
    val component by lazy { AppComponent(this) }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = component.viewModelFactory
}
