/*
 * Loads a stored collection into a list of playable item models, hands that list to the list
 * player and pushes each item's playback state to the view. Starting an item pauses every item
 * that has a pending timer, shows the chosen item as paused, asks the player to play it and starts
 * a 500 ms timer whose expiry moves the item to a progress state. The map of pending timers and
 * the current item list are shared by these paths: timers look their item up in the list by id.
 * The global-player flag is read while loading and on each resume, so it should be set before
 * loadCollection.
 */
package app.garlanor

import app.base.BasePresenter
import app.echoes.map.GarlaNorDataMapper
import app.echoes.map.GarlaNorItemFactory
import app.notification.replaceAt
import app.notification.toLatLng
import app.playback.controls.PlaybackState
import xyz.dalsanix.android.core.player.GarlaNorPlayer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.echoes.GarlaNorItemModel
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.service.PlaybackController

/**
 * Presenter for echo list screens.
 */
class GarlaNorPresenter(
    private val garlaNorItemMapper: GarlaNorItemFactory,
    private val echoesDataMapper: GarlaNorDataMapper,
    private val echoesListPlayer: GarlaNorPlayer
) : BasePresenter<GarlaNorView>() {

    private var items = listOf<GarlaNorItemModel>()
    /**
     * A key present here marks an item as tracked by pauseTrackedItems. The entry is not removed
     * when the timer fires, only by cancelScheduledResume.
     */
    private val pendingTimers = mutableMapOf<String, Disposable>()
    private var useGlobalPlayer = true

    /**
     * Also handed to the player as its pause callback. The timer is cancelled first so a pending
     * resume cannot later overwrite ReadyState.
     */
    private fun performPauseForManual(item: GarlaNorItemModel) {
        cancelScheduledResume(item.echoesData._id)
        echoesListPlayer.pause()
        item.playerViewState = PlaybackState.ReadyState(item)
        mvpView?.updateItemState(item)
    }

    private fun startPlaybackForItem(item: GarlaNorItemModel) {
        val targetId = item.echoesData._id
        // If the target itself was tracked, its timer is removed here, so the scheduleResume below
        // is not skipped by the duplicate guard.
        pauseTrackedItems()
        item.playerViewState = PlaybackState.PausedState(item)
        mvpView?.updateItemState(item)
        scheduleResume(targetId)
        echoesListPlayer.playItem(item, ::performPauseForManual)
    }

    private fun pauseTrackedItems() {
        items.filter { pendingTimers.keys.contains(it.echoesData._id) }
            .onEach { cancelScheduledResume(it.echoesData._id) }
            .onEach { item ->
                item.playerViewState = PlaybackState.ReadyState(item)
            }.forEach { item -> mvpView?.updateItemState(item) }
    }

    /**
     * Example: a saved position of 1000 plus 500 gives 1500. With a total of 1200 this is clamped
     * to 1199. With a total of 0 no clamp applies.
     */
    private fun performResume(item: GarlaNorItemModel) {
        val totalDuration = item.echoesData.totalTime
        var target = if (useGlobalPlayer) getSavedPosition(item.echoesData._id) else echoesListPlayer.currentPosition()
        target += 500L
        if (target >= totalDuration && totalDuration != 0L) {
            target = totalDuration - 1L
        }
        item.echoesData.position = target
        item.playerViewState = PlaybackState.ProgressRangeState(target, totalDuration)
        mvpView?.updateItemState(item)
    }

    /**
     * Copies the expanded flag from the old list onto the new one by each old item's index, so
     * every such index must exist in the new list.
     */
    private fun markItems(list: List<GarlaNorItemModel>): List<GarlaNorItemModel> {
        val mutable = list.toMutableList()
        items.filter { it.isExpanded }.forEach { expanded ->
            mutable[expanded.index].isExpanded = true
            mutable.replaceAt(expanded.index, mutable[expanded.index])
        }
        return mutable
    }

    private fun getSavedPosition(echoId: String): Long {
        return PlaybackController.getInstance().getPlayerPosition2(echoId)
    }

    fun scheduleResume(echoId: String) {
        if (pendingTimers.containsKey(echoId)) return
        // The timer waits on the io scheduler but delivers on the main thread, so performResume
        // and view updates run there.
        pendingTimers[echoId] = Observable.timer(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // If a reload removed the id, expiry does nothing.
                items.firstOrNull { it.echoesData._id == echoId }?.let { performResume(it) }
            }
    }

    fun cancelScheduledResume(echoId: String) {
        if (!pendingTimers.containsKey(echoId)) return
        pendingTimers[echoId]?.dispose()
        pendingTimers.remove(echoId)
    }

    fun loadCollection(collectionId: String) {
        val collection = DatabaseHandler.getCollectionById(collectionId)
        // Hidden entries are dropped. A missing collection leaves the items and the view
        // untouched.
        val collectionEchoes = collection?.echoes?.filter { !it.hide_zone }

        collectionEchoes?.let { dataList ->
            // Positions count only the items that have a uri
            var position = 0
            // Each item gets the count of earlier items with a uri. For uris [a, "", b] this gives
            // 0, 1, 1; after the filter, a shows as 0 and b as 1.
            val toShow = dataList.mapIndexed { _, echoModel ->
                echoesDataMapper.setLocation(echoModel.getCenterCoord().toLatLng())
                echoesDataMapper.setSelected(useGlobalPlayer)
                val data = echoesDataMapper.toListDataModel(echoModel)
                garlaNorItemMapper.setPosition(position)
                if (data.uri.isNotEmpty()) {
                    position++
                }
                garlaNorItemMapper.createItem(data)
            }.filter { it.echoesData.uri.isNotEmpty() }

            items = toShow

            // The unmarked list is shown at once, then replaced when the player's callback
            // delivers its list.
            mvpView?.showItems(items)
            run {
                echoesListPlayer.load(items, useGlobalPlayer) { result ->
                    items = markItems(result)
                    mvpView?.showItems(result)
                }

                items.firstOrNull()?.let { first ->
                    mvpView?.updateItemState(first)
                }
            }
        }
    }

    fun togglePlayback(item: GarlaNorItemModel) {
        if (item.playerViewState.isActive()) {
            startPlaybackForItem(item)
        } else {
            performPauseForManual(item)
        }
    }

    fun seekItem(item: GarlaNorItemModel, seekPosition: Long) {
        val echoId = item.echoesData._id
        item.echoesData.position = seekPosition
        val oldState = item.playerViewState
        item.playerViewState = PlaybackState.ProgressRangeState(seekPosition, item.echoesData.totalTime)
        mvpView?.updateItemState(item)
        val wasActive = oldState.isActive()
        // The player is given the state from before the seek, not the progress state just set.
        echoesListPlayer.seekItem(item, wasActive)
        // This may cancel this item's own timer and reset it to ReadyState, overwriting the
        // progress state set above.
        pauseTrackedItems()
        if (!wasActive) {
            scheduleResume(echoId)
        } else {
            item.playerViewState = PlaybackState.ReadyState(item)
            mvpView?.updateItemState(item)
        }
    }

    fun setUseGlobalPlayer(global: Boolean) {
        useGlobalPlayer = global
    }

    fun deselectItem(item: GarlaNorItemModel) {
        item.isExpanded = false
        mvpView?.refreshItem(item)
    }

    fun selectItem(item: GarlaNorItemModel) {
        item.isExpanded = true
        mvpView?.refreshItem(item)
    }

    fun setGlobalPlayerState(global: Boolean) {
        if (global) {
            echoesListPlayer.pause()
        }
        // Every pending timer is cancelled. Idle items keep their state, and the same item objects
        // are shown again.
        val revisedList = items.map { item ->
            cancelScheduledResume(item.echoesData._id)
            if (item.playerViewState !is PlaybackState.IdleState){
                item.playerViewState = if (global) {
                    PlaybackState.ItemState(item)
                } else {
                    PlaybackState.ReadyState(item)
                }
            }
            item.echoesData.isGlobalPlayer = global
            item
        }
        mvpView?.showItems(revisedList)
    }

}
