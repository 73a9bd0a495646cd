/*
 * Holds one plan record: its id, price list, interval string, in-app purchase model and
 * description entries.
 */
package xyz.dalsanix.core.data.form

import xyz.dalsanix.core.data.model.DescriptionModel
import xyz.dalsanix.core.data.model.IapModel

data class Plans(
    val _id: String,
    val prices: List<Price>,
    val interval: String,
    val iap: IapModel,
    val description: List<DescriptionModel>,
)
