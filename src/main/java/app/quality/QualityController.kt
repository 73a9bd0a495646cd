/*
 * Lets a caller choose a PackageQuality and close the controller's screen.
 */
package app.quality

import xyz.dalsanix.core.data.model.PackageQuality

interface QualityController {
    fun selectQuality(quality: PackageQuality)
    fun close()
}
