/*
 * Supplies RandomSource with the calling thread's ThreadLocalRandom, so no instance is shared
 * between threads.
 */
package util.currentrandom

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import util.random.RandomSource

internal class CurrentThreadRandom : RandomSource() {

    override fun getRandom(): Random = ThreadLocalRandom.current()
}
