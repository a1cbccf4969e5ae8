package j6

import kotlinx.coroutines.Dispatchers

/** The main-thread dispatcher the app's UI coroutines run on. */
object k0_2 {
    val c_3 = Dispatchers.Main
}
