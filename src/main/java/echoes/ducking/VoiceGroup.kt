/*
 * Holds a group's threshold and members, plus the active flag and sorted order that updateGroups
 * writes.
 */
package echoes.ducking

class VoiceGroup(
    val id: Int,
    val threshold: Int
) {
    var active: Boolean = false
    val members: MutableList<ElementVoiceGroup> = mutableListOf()
    var sortedMembers: List<ElementVoiceGroup> = listOf()
}
