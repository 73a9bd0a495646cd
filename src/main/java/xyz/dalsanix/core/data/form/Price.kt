/*
 * Holds one price entry: an id, a currency string and an amount stored as a Long.
 */
package xyz.dalsanix.core.data.form

data class Price(
    val _id: String,
    val currency: String,
    val amount: Long
)
