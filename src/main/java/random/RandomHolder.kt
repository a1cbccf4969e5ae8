/*
 * Supplies a Random by casting whatever its RandomStorage, built with 4, returns.
 */
package random

import java.util.Random
import storage.RandomStorage

class RandomHolder : RandomBase() {
    val randomStorage = RandomStorage(4)

    override fun getRandom(): Random {
        return randomStorage.get() as Random
    }
}
