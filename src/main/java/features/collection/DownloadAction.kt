/*
 * One callback that passes on the package quality a user picked.
 */
package features.collection

import xyz.dalsanix.core.data.model.PackageQuality

interface DownloadAction {
    fun selectQuality(quality: PackageQuality)
}
