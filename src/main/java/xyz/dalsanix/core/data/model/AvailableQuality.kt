/*
 * Maps three quality tiers to PackageQuality values and back, and decides whether a user may use a
 * tier. BASIC is open to everyone; higher tiers go through isHasAccess, which grants access for
 * collections with subscriptions disabled, for admins, for the collection's creator, or for a
 * matching subscription flag.
 */
package xyz.dalsanix.core.data.model

enum class AvailableQuality {
    BASIC, PREMIUM, PROFESSIONAL;

    val packageQuality: PackageQuality
        get() = when(this) {
            BASIC -> PackageQuality.STARLING
            PREMIUM -> PackageQuality.GOLDFINCH
            PROFESSIONAL -> PackageQuality.HOOPOE
        }

    fun hasAccess(userModel: UserModel?, subscription: Subscription?, collection: CollectionModel?) = when (this) {
        BASIC -> true
        PREMIUM -> isHasAccess(userModel, subscription, PackageQuality.GOLDFINCH, collection)
        PROFESSIONAL -> isHasAccess(userModel, subscription, PackageQuality.HOOPOE, collection)
    }

    private fun isHasAccess(userModel: UserModel? , subscription: Subscription?, packageQuality: PackageQuality, collection: CollectionModel?): Boolean {
        if(collection?.shouldDisableSubscriptions == true) return true
        if(userModel != null) {
            if(userModel.role == "admin")
                return true

            if(userModel._id == collection?.creator?._id)
                return true
        }
        when(packageQuality) {
            // HOOPOE needs isExtend while GOLDFINCH accepts isElemental or isExtend, so an
            // extended subscription unlocks both paid tiers.
            PackageQuality.HOOPOE -> if(subscription?.isExtend == true) return true
            PackageQuality.GOLDFINCH -> if (subscription?.isElemental == true || subscription?.isExtend == true) return true
            else -> return true
        }

        return false
    }

    companion object {
        fun forPackageQuality(packageQuality: PackageQuality): AvailableQuality =
            when (packageQuality) {
                // Any other PackageQuality, such as STARLING, maps to BASIC.
                PackageQuality.GOLDFINCH -> PREMIUM
                PackageQuality.HOOPOE -> PROFESSIONAL
                else -> BASIC
            }
    }
}
