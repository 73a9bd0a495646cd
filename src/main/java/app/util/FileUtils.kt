/*
 * Deletes a path by launching rm -r, discarding any launch failure.
 */
package app.util

import java.io.File

object FileUtils {

    fun File.deleteRecursively() {
        runCatching { Runtime.getRuntime().exec(arrayOf("rm", "-r", absolutePath)) }
    }

}
