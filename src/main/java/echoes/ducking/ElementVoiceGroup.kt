/*
 * Ties a player to a VoiceGroup with an action, priority and duck amount; updateGroups sets
 * applied.
 */
package echoes.ducking

import xyz.dalsanix.core.core.player.EchoesPlayerBase

class ElementVoiceGroup(
    val action: VoiceGroupAction,
    val group: VoiceGroup,
    val priority: Int,
    val duckAmount: Float,
    val player: EchoesPlayerBase
) {
    var applied: Boolean = false
}
