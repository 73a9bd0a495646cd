/*
 * Lists the quality tiers a media package can have and, for each tier, which subscriptions may use
 * it and which tier flag it carries. UNKNOWN, ORIGINAL and STARLING are basic and open to every
 * subscription, GOLDFINCH needs ELEMENTAL or EXTEND, and HOOPOE needs EXTEND. Each constant
 * overrides all four abstract members, and availableQuality maps the tiers to BASIC, PREMIUM or
 * PROFESSIONAL. Model classes turn their strings into constants through valueOfCaseInsensitive.
 */
package xyz.dalsanix.core.data.model

import timber.log.Timber

enum class PackageQuality {

	/**
	 * UNKNOWN is what unparseable names become, and it counts as basic and open to every
	 * subscription.
	 */
	UNKNOWN {
		override val isBasicQuality: Boolean
			get() = true
		override fun isEnableForSubscription(subscription: Subscription): Boolean {
			return true
		}

		override val isElementalQuality: Boolean
			get() = false
		override val isExtendedQuality: Boolean
			get() = false
	},

	ORIGINAL {
		override val isBasicQuality: Boolean
			get() = true

		override fun isEnableForSubscription(subscription: Subscription): Boolean {
			return true
		}

		override val isElementalQuality: Boolean
			get() = false

		override val isExtendedQuality: Boolean
			get() = false
	},

	STARLING {
		override val isBasicQuality: Boolean
			get() = true

		override fun isEnableForSubscription(subscription: Subscription): Boolean {
			return true
		}

		override val isElementalQuality: Boolean
			get() = false

		override val isExtendedQuality: Boolean
			get() = false
	},

	GOLDFINCH {
		override val isBasicQuality: Boolean
			get() = false

		override fun isEnableForSubscription(subscription: Subscription): Boolean {
			return subscription == Subscription.ELEMENTAL || subscription == Subscription.EXTEND
		}

		override val isElementalQuality: Boolean
			get() = true

		override val isExtendedQuality: Boolean
			get() = false
	},

	HOOPOE {
		override val isBasicQuality: Boolean
			get() = false

		override fun isEnableForSubscription(subscription: Subscription): Boolean {
			return subscription == Subscription.EXTEND
		}

		override val isElementalQuality: Boolean
			get() = false

		override val isExtendedQuality: Boolean
			get() = true
	};

	abstract val isBasicQuality: Boolean

	abstract fun isEnableForSubscription(subscription: Subscription): Boolean

	abstract val isElementalQuality: Boolean

	abstract val isExtendedQuality: Boolean

	val availableQuality: AvailableQuality
		get() = when (this) {
			HOOPOE -> AvailableQuality.PROFESSIONAL
			GOLDFINCH -> AvailableQuality.PREMIUM
			else -> AvailableQuality.BASIC
		}

	companion object {

		fun valueOfCaseInsensitive(string: String): PackageQuality {
			return try {
				// Uppercasing before valueOf makes the match ignore letter case; valueOf throws
				// for a name with no constant.
				valueOf(string.uppercase())
			} catch (e: Exception) {
				// The failure is logged at debug level and UNKNOWN is returned, so callers always
				// get a constant.
				Timber.tag(Companion::class.java.simpleName).d(e)
				UNKNOWN
			}
		}
	}
}
