@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compat

import android.os.Build
import kotlin.internal.PlatformImplementations

/**
 * Uses [Throwable.addSuppressed] when the SDK level is at least API 19 or cannot
 * be determined, and falls back to the base implementation otherwise.
 */
internal abstract class SuppressingThrowableStrategy : PlatformImplementations() {

    /**
     * Held in a nested object so the reflective lookup runs once, on first use.
     */
    private object SdkVersionHolder {
        @JvmField
        val SDK_INT: Int? = run {
            // Reflection keeps this usable where the Android Build class is absent; any failure
            // yields null.
            val sdkVersion = try {
                Class
                    .forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
            } catch (t: Throwable) {
                null
            }
            // Zero or negative readings count as unknown.
            if (sdkVersion != null && sdkVersion > 0) sdkVersion else null
        }
    }

    /**
     * @param version A [Build.VERSION_CODES] constant such as [Build.VERSION_CODES.KITKAT].
     */
    private fun isSdkAtLeast(version: Int): Boolean {
        // An unknown SDK level is treated as new enough.
        val sdkInt = SdkVersionHolder.SDK_INT ?: return true
        return sdkInt >= version
    }

    /**
     * @param cause The [Throwable] that should get [Throwable.addSuppressed]
     * @param exception The [Throwable] to be added as a suppressed exception
     */
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }
}
