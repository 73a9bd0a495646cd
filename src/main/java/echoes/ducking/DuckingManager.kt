/*
 * Limits how many players in each voice group play unaffected at once, and ducks or pauses the
 * rest. Groups are registered with addGroup, and each holds ElementVoiceGroup entries that tie a
 * player to the group with an action, a priority and a duck amount. updateGroups first ranks each
 * group's members and marks which ones are applied. It then walks every distinct player across the
 * groups and ducks, pauses, unducks or resumes it from those marks.
 */
package echoes.ducking

import timber.log.Timber
import xyz.dalsanix.core.core.player.EchoesPlayerBase
import kotlin.math.max

object DuckingManager {
    /**
     * An insertion-ordered set, so adding the same VoiceGroup instance twice keeps one entry.
     */
    private val groups: MutableSet<VoiceGroup> = mutableSetOf()

    /**
     * Uses the largest duckAmount among the player's entries whose group is active, or 0 when none
     * is; for example, active amounts 0.3 and 0.6 give 0.6. applyDucking runs only when that value
     * differs from volumeDuckAmount.
     */
    private fun updateDucking(player: EchoesPlayerBase) {
        val elementVoiceGroups = player.elementVoiceGroups.filter { it.group.active }
        var newDuckAmount = 0f
        when {
            elementVoiceGroups.size == 1 -> {
                newDuckAmount = elementVoiceGroups.first().duckAmount
                Timber.tag(DuckingManager::class.java.simpleName)
                    .d("Only one element voice group to process, ducking %f", newDuckAmount)
            }

            elementVoiceGroups.size > 1 -> {
                newDuckAmount = elementVoiceGroups.map { it.duckAmount }.reduce { acc, duckAmount -> max(acc, duckAmount) }
            }
        }
        Timber.tag(DuckingManager::class.java.simpleName)
            .d("%d element voice groups to process, ducking %f", elementVoiceGroups.size, newDuckAmount)
        if (player.volumeDuckAmount != newDuckAmount) {
            Timber.tag(DuckingManager::class.java.simpleName)
                .d("Applying ducking to %s", player._id)
            player.applyDucking(newDuckAmount)
        }
    }

    fun getGroup(groupId: Int): VoiceGroup? {
        return groups.find { x -> x.id == groupId }
    }

    /**
     * The first pass writes sortedMembers and the applied flags that the second pass reads, so the
     * two loops must keep this order.
     */
    fun updateGroups() {
        groups.forEach { group ->
            val members = group.members
            val priorityComparator = PriorityComparator()
            // Members sort by ascending priority, with ties broken by earlier _timeStartedPlaying,
            // so the lowest priority values and the earliest starters come first.
            group.sortedMembers = members.sortedWith(StartTimeComparator(priorityComparator))

            // Players paused by a voice group still count as playing, so pausing them doesn't by
            // itself shrink the count below the threshold.
            val playingPlayers = group.sortedMembers.filter { x -> x.player.isPlaying || x.player.isPausedByVoiceGroup }
            // The group becomes active once more members play than the threshold allows, so with
            // threshold 2 it is active at three playing members; an empty list stays inactive.
            group.active = playingPlayers.size > group.threshold

            val activePlayers = playingPlayers.filter { it.group.active }
            val inactivePlayers = playingPlayers.filter { !it.group.active }

            // Members past the first threshold entries are marked applied; with threshold 2 and
            // four playing members, indexes 2 and 3 are applied, and 0 and 1 are not.
            activePlayers.forEachIndexed { index, player ->
                player.applied = index >= group.threshold
            }

            // Clearing the mark lets the second pass undo the duck or pause for members whose
            // group is no longer active.
            inactivePlayers.forEach { player ->
                if (player.applied) {
                    player.applied = false
                }
            }
        }

        val affectPlayers = mutableListOf<EchoesPlayerBase>()
        groups.forEach { g1 ->
            affectPlayers.addAll(g1.sortedMembers.map { it.player })
        }
        // distinct() makes a player that belongs to several groups get processed once.
        affectPlayers.distinct().forEach { player ->
            val playing = player.isPlaying
            player.elementVoiceGroups.forEach elementVoice@{ elementVoiceGroup ->
                if (playing) {
                    if (elementVoiceGroup.applied) {
                        when (elementVoiceGroup.action) {
                            VoiceGroupAction.DUCK -> {
                                // Skipped while already ducking, so a change in the largest duck
                                // amount isn't applied until the duck is removed.
                                if (!player.isDucking) {
                                    updateDucking(player)
                                }
                            }
                            VoiceGroupAction.PAUSE -> {
                                if (!player.isPausedByVoiceGroup) {
                                    val fadeOutMs = player.fadeOutMs
                                    // The flag is set before pausing, so the not-playing branch
                                    // can later tell that this pause came from a voice group and
                                    // resume it.
                                    player.isPausedByVoiceGroup = true
                                    player.pause(false)
                                }
                            }
                            VoiceGroupAction.NONE -> {}
                        }
                    } else {
                        // The duck is removed only when none of the player's other entries is
                        // still applied, so one group releasing doesn't cancel another group's
                        // duck.
                        val otherGroups = player.elementVoiceGroups.filter { it != elementVoiceGroup }
                        val areOtherAffected = otherGroups.any { it.applied }
                        when (elementVoiceGroup.action) {
                            VoiceGroupAction.DUCK -> {
                                if (!areOtherAffected) {
                                    if (player.isDucking) {
                                        player.removeDucking()
                                    }
                                }
                            }
                            VoiceGroupAction.PAUSE -> {
                                Timber.tag(DuckingManager::class.java.simpleName)
                                    .d("Element voice group for %s is already playing", elementVoiceGroup.player._id)
                            }
                            VoiceGroupAction.NONE -> {}
                        }
                    }
                } else {
                    // Resumes only when this PAUSE entry is no longer applied and the pause came
                    // from a voice group.
                    if (elementVoiceGroup.action == VoiceGroupAction.PAUSE && player.isPausedByVoiceGroup && !elementVoiceGroup.applied) {
                        val otherGroups = player.elementVoiceGroups.filter { it != elementVoiceGroup }
                        if (otherGroups.isNotEmpty()) {
                            otherGroups.forEach {
                                // Another applied PAUSE entry keeps the player paused;
                                // return@elementVoice moves on to the player's next entry without
                                // resuming it.
                                if (it.applied && it.action == VoiceGroupAction.PAUSE) {
                                    return@elementVoice
                                }
                            }
                        }

                        Timber.tag(DuckingManager::class.java.simpleName)
                            .d("Element voice group for %s unpausing", elementVoiceGroup.player._id)

                        player.isPausedByVoiceGroup = false
                        player.play()
                    }
                }
            }
        }
    }

    fun addGroup(group: VoiceGroup) {
        groups.add(group)
    }

    fun clearGroups() {
        groups.clear()
    }

    class PriorityComparator : Comparator<ElementVoiceGroup> {
        override fun compare(o1: ElementVoiceGroup, o2: ElementVoiceGroup): Int {
            return compareValues(o1.priority, o2.priority)
        }

    }

    /**
     * Compares the players' _timeStartedPlaying only when the wrapped comparator reports a tie.
     */
    class StartTimeComparator(private val comparator: Comparator<ElementVoiceGroup>) : Comparator<ElementVoiceGroup> {
        override fun compare(a: ElementVoiceGroup, b: ElementVoiceGroup): Int {
            val compare = comparator.compare(a, b)
            return if (compare == 0) {
                compareValues(a.player._timeStartedPlaying, b.player._timeStartedPlaying)
            } else {
                compare
            }
        }
    }
}
