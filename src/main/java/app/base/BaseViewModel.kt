/*
 * Common ViewModel base for the app's screens; it adds no state.
 */
package app.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
