/*
 * Holds a fixed ranking of package qualities built once at class load. A quality's index gives its
 * place, so HOOPOE is at 0 and STARLING at 2.
 */
package xyz.dalsanix.core.data.model;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PackageQualityKt {

    private static final List<PackageQuality> PackageQualityOrder =
        CollectionsKt.listOf(PackageQuality.HOOPOE, PackageQuality.GOLDFINCH, PackageQuality.STARLING);

    public static final List<PackageQuality> getPackageQualityOrder() {
        return PackageQualityOrder;
    }
}
