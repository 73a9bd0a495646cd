package util

import android.content.Context
import java.io.File

object AssetUtils {
    /**
     * Copies the asset to the files folder (once) and returns its absolute path, or null when the
     * asset can't be read.
     */
    fun getAssetPath(context: Context, name: String): String? {
        val file = File(context.filesDir, name)
        return try {
            if (!file.exists()) context.assets.open(name).use { input -> file.outputStream().use { input.copyTo(it) } }
            file.absolutePath
        } catch (e: java.io.IOException) {
            null
        }
    }
}
