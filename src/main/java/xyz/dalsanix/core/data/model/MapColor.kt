/*
 * Ten Int values, a fill and an outline for each of five zone states.
 */
package xyz.dalsanix.core.data.model

data class MapColor(
    val zoneActive: Int,
    val zoneInactive: Int,
    val zoneSelected: Int,
    val zoneQueue: Int,
    val zoneComplete: Int,
    val zoneActiveOutline: Int,
    val zoneInactiveOutline: Int,
    val zoneSelectedOutline: Int,
    val zoneQueueOutline: Int,
    val zoneCompleteOutline: Int
)
