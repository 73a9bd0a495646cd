/*
 * Routes billing products to one of two callbacks by whether a product's _id contains "monthly",
 * ignoring case. The process3 callback gets the monthly case and process5 gets everything else.
 * The routers keep no state, and each call works only on the products passed in.
 */
package app.billing

import xyz.dalsanix.core.data.form.Products

class SkuRouter {

    companion object

    /**
     * The check runs once per item, and every call passes the product ids of the whole list, not
     * just that item's id. For example, three items with two monthly ones call process3 twice and
     * process5 once, each time with all three ids. An empty list calls nothing.
     */
    fun routeSkuList(
        skuList: List<Products>,
        process3: (List<String>) -> Unit,
        process5: (List<String>) -> Unit
    ) =
        skuList.forEach { item ->
            item.apply {
                if (_id.contains("monthly", true)) {
                    process3(skuList.map { it.productId })
                } else {
                    process5(skuList.map { it.productId })
                }
            }
        }

    /**
     * Sends the single product id to process3 when its _id contains "monthly" (ignoring case), and to process5
     * otherwise.
     */
    fun routeSingleSku(
        sku: Products,
        process3: (String) -> Unit,
        process5: (String) -> Unit
    ) =
        with(sku) {
            when {
                _id.contains("monthly", true) -> process3(productId)
                else -> process5(productId)
            }
        }

    fun routeSkuGroup(
        newSku: Products,
        skuList: List<Products>,
        process3: (String, List<String>) -> Unit,
        process5: (String, List<String>) -> Unit
    ) {
        val isMonthly = newSku._id.contains("monthly", true)
        // Non-monthly products are grouped by "onemonth" instead, so an _id containing neither
        // word joins no group. newSku is in the group only if it is also in skuList.
        val key = if (isMonthly) "monthly" else "onemonth"
        val skuGroup = skuList.filter { it._id.contains(key, true) }.map{ it.productId }

        when {
            isMonthly -> process3(newSku.productId, skuGroup)
            else -> process5(newSku.productId, skuGroup)
        }
    }
}
