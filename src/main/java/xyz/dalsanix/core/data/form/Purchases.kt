/*
 * Wraps a list of purchased-item models under a single purchases field.
 */
package xyz.dalsanix.core.data.form

import xyz.dalsanix.core.data.model.PurchasedModel

data class Purchases(
    val purchases: List<PurchasedModel>
)
