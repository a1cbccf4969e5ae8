/*
 * Holds factories, not instances: every call of INTRO_ADAPTER or LOADING_DIALOG builds a new
 * IntroAdapter or LoadingAdDialog.
 */
package pager

import dialog.LoadingAdDialog
import t2.IntroAdapter

object LazyInitializers {
    val INTRO_ADAPTER = { IntroAdapter() }
    val LOADING_DIALOG = { LoadingAdDialog() }
}
