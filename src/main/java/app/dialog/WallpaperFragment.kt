package app.dialog

import androidx.fragment.app.Fragment

/** Built only by StartupTask's WALLPAPER_FRAGMENT_* kinds, which nothing asks for. */
class WallpaperFragment : Fragment()
