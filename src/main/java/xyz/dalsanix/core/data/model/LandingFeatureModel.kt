/*
 * One landing section with an id, a title, a Type tag and an untyped item list that is empty by
 * default.
 */
package xyz.dalsanix.core.data.model

data class LandingFeatureModel(
    val id: Int,
    val title: String,
    val type: Type,
    var list:List<Any> = emptyList())
{
    enum class Type{DEFAULT, NEAR_YOU, FEATURED_WALKS, FEATURED_PROFILES}
}
