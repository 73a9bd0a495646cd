/*
 * Each getRandom call returns whatever Random the RandomThreadLocal field currently gives.
 */
package util.random

import java.util.Random

internal class CachedRandom: RandomSource() {

    private val cache = RandomThreadLocal()

    override fun getRandom(): Random = cache.get()
}
