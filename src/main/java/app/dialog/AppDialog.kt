package app.dialog

import androidx.fragment.app.DialogFragment

/** Built only by GenerateFactory's ids 0 and 5, which nothing asks for. */
class AppDialog : DialogFragment()
