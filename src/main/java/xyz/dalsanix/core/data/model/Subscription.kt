/*
 * Subscription plans, each carrying its slug text. Two flags split them into elemental and extend
 * tiers, and each tier has a monthly and a one-month variant.
 */
package xyz.dalsanix.core.data.model

/**
 * Enum for subscription
 */
enum class Subscription(val slug: String) {
    /**
     * Recurring and one-month plans share a tier flag, so ELEMENTAL and ELEMENTAL_NO_RECURRING
     * both report isElemental true.
     */
    ELEMENTAL("elemental.monthly") {
        override val isElemental: Boolean
            get() = true
        override val isExtend: Boolean
            get() = false
    },
    EXTEND("extend.monthly") {
        override val isElemental: Boolean
            get() = false
        override val isExtend: Boolean
            get() = true
    },
    ELEMENTAL_NO_RECURRING("elemental.onemonth") {
        override val isElemental: Boolean
            get() = true
        override val isExtend: Boolean
            get() = false
    },
    EXTEND_NO_RECURRING("extend.onemonth") {
        override val isElemental: Boolean
            get() = false
        override val isExtend: Boolean
            get() = true
    },
    /**
     * NONE has both flags false, even though its slug "extend" resembles the extend plans' slugs.
     */
    NONE("extend") {
        override val isElemental: Boolean
            get() = false
        override val isExtend: Boolean
            get() = false
    };

    abstract val isElemental: Boolean
    abstract val isExtend: Boolean
}
