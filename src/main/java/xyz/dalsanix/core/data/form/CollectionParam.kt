/*
 * Collection query parameters; unset values default to skip 0, limit 10, public status.
 */
package xyz.dalsanix.core.data.form

public data class CollectionParam(
    val skip: Number = 0,
    val limit: Number = 10,
    val pub_status: String = "public",
    val near: String? = null,
    val bbox: String? = null,
    val s: String? = null
)
