/*
 * Abstract int random source whose companion Default is itself an IntRandom that delegates both
 * nextInt forms to one platform instance, obtained once from PlatformRandomProvider.
 */
package util.random

import java.io.Serializable
import util.platform.PlatformRandomProvider

public abstract class IntRandom {

    public abstract fun nextInt(): Int

    public abstract fun nextInt(until: Int): Int

    public companion object Default : IntRandom(), Serializable {
        private val platformRandom: IntRandom = PlatformRandomProvider.defaultRandom()

        override fun nextInt(): Int = platformRandom.nextInt()
        override fun nextInt(until: Int): Int = platformRandom.nextInt(until)
    }
}
