/*
 * Packs parameterless factories and actions into one class keyed by kind. For kinds 0 to 4, 15,
 * 16, 17, 23 and 28, invoke builds a new fragment or IntroAdapter on every call. Every other kind
 * runs runAction and returns Unit. Only kind 18 does anything in runAction, where it sets the
 * FIRST_INSTALL preference to false. The companion names one shared instance per kind used.
 */
package t2

import home.HomeFragment
import trending.TrendingFragment
import app.category.CategoryFragment
import app.doubles.DoubleFragment
import app.special.SpecialFragment
import app.prefs.AppHolder
import app.dialog.WallpaperFragment

/**
 * Parameterless lambdas sharing one class; [kind] selects the body.
 */
class StartupTask(val kind: Int) : () -> Any? {

	fun createWallpaperFragment(): WallpaperFragment {
		return WallpaperFragment()
	}

	fun runAction() {
		when (kind) {
			// apply updates the in-memory value at once and writes it to disk in the background.
			18 -> AppHolder.sharedPreferences.edit().putBoolean("FIRST_INSTALL", false).apply()
			else -> {}
		}
	}

	override fun invoke(): Any? {
		return when (kind) {
			0 -> HomeFragment()
			1 -> TrendingFragment()
			2 -> CategoryFragment()
			3 -> DoubleFragment()
			4 -> SpecialFragment()
			// All four kinds share this branch, and each call returns a new WallpaperFragment.
			15, 17, 23, 28 -> createWallpaperFragment()
			16 -> IntroAdapter()
			else -> {
				runAction()
				Unit
			}
		}
	}

	/**
	 * The names follow the wrapped kind, not the class built. SPECIAL_FRAGMENT (kind 3) builds a
	 * DoubleFragment, and SETTINGS_FRAGMENT (kind 4) builds a SpecialFragment.
	 */
	companion object {

		@JvmField
		val HOME_FRAGMENT = StartupTask(0)

		@JvmField
		val TRENDING_FRAGMENT = StartupTask(1)

		@JvmField
		val CATEGORY_FRAGMENT = StartupTask(2)

		@JvmField
		val SPECIAL_FRAGMENT = StartupTask(3)

		@JvmField
		val SETTINGS_FRAGMENT = StartupTask(4)

		@JvmField
		val NO_OP_FIRST = StartupTask(5)

		@JvmField
		val NO_OP_SECOND = StartupTask(6)

		@JvmField
		val NO_OP_THIRD = StartupTask(7)

		@JvmField
		val NO_OP_FOURTH = StartupTask(8)

		@JvmField
		val NO_OP_FIFTH = StartupTask(9)

		@JvmField
		val NO_OP_SIXTH = StartupTask(10)

		@JvmField
		val NO_OP_SEVENTH = StartupTask(11)

		@JvmField
		val NO_OP_EIGHTH = StartupTask(13)

		@JvmField
		val NO_OP_NINTH = StartupTask(14)

		@JvmField
		val WALLPAPER_FRAGMENT_FIRST = StartupTask(15)

		@JvmField
		val INTRO_ADAPTER = StartupTask(16)

		@JvmField
		val WALLPAPER_FRAGMENT_SECOND = StartupTask(17)

		/**
		 * When invoked, this sets FIRST_INSTALL to false and returns Unit. Every NO_OP constant
		 * falls to the same branch but has no effect.
		 */
		@JvmField
		val MARK_INSTALLED = StartupTask(18)

		@JvmField
		val NO_OP_TENTH = StartupTask(19)

		@JvmField
		val NO_OP_ELEVENTH = StartupTask(20)

		@JvmField
		val NO_OP_TWELFTH = StartupTask(21)

		@JvmField
		val NO_OP_THIRTEENTH = StartupTask(22)

		@JvmField
		val WALLPAPER_FRAGMENT_THIRD = StartupTask(23)

		@JvmField
		val NO_OP_FOURTEENTH = StartupTask(24)

		@JvmField
		val NO_OP_FIFTEENTH = StartupTask(25)

		@JvmField
		val NO_OP_SIXTEENTH = StartupTask(26)

		@JvmField
		val NO_OP_SEVENTEENTH = StartupTask(27)

		@JvmField
		val WALLPAPER_FRAGMENT_FOURTH = StartupTask(28)

		@JvmField
		val NO_OP_EIGHTEENTH = StartupTask(29)
	}
}
