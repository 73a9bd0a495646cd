/*
 * Holds one product record with title and description entry lists, metadata, a product id and a
 * price string.
 */
package xyz.dalsanix.core.data.form

import xyz.dalsanix.core.data.model.DescriptionModel

data class Products(
    val _id: String,
    val type: String,
    val title: List<DescriptionModel>,
    val description: List<DescriptionModel>,
    val slug: String,
    val metadata: List<Meta>,
    val productId: String,
    var price: String = ""
) {
    companion object {
        const val BASE_PLAN = 0

        /**
         * Builds a placeholder product whose strings and lists are all empty and whose price keeps
         * its default.
         */
        fun emptyProduct() = Products(
            "",
            "",
            listOf(),
            listOf(),
            "",
            listOf(),
            ""
        )
    }

    val firstTitle: String
        get() {
            // Takes the text of the first title entry, or an empty string when there is none.
            return title.firstOrNull()?.text ?: ""
        }
}
