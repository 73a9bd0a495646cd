/*
 * Keeps the polygon features of a collection and draws each zone on the map style as its own
 * GeoJSON source with a fill layer and an outline layer. The public setters and the query
 * callbacks change a feature's flags and state, then call refreshFeature. It moves the stored copy
 * to the front of the list, rebuilds its two layers and pushes it into its source. A zone's layers
 * exist only after showZoneLayers runs, which also registers the fill layer id that the query
 * controller reads from getLayerIds. Features start empty, so until setCollection runs, every
 * lookup by id has nothing to find.
 */
package app.map.zone

import app.echo.FeatureQueryManager
import app.echo.findById
import app.echo.getId
import app.echo.isActive
import app.echo.isSelected
import app.echo.removeById
import app.echo.resolveState
import app.echo.setActive
import app.echo.setSelected
import app.echo.setState
import app.echo.state.FeatureState
import app.echoes.map.EchoGeoJsonMapper
import app.echoes.map.MapStyleHelper
import com.mapbox.geojson.Feature
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import kotlinx.coroutines.withContext
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.MapColor

class ZoneFeatureManager(
    private val style: Style,
    private val palette: MapColor
) : ZoneLayerFactory(),
    FeatureQueryManager.QueryController {

    /**
     * setCollection replaces this list as a whole, and upsertFeature reorders it by moving each
     * refreshed feature to index 0.
     */
    private var features: MutableList<Feature> = mutableListOf()

    /**
     * Holds the fill layer ids that showZoneLayers registers and getLayerIds hands to the query
     * controller. An id is added even when no feature with that echo id exists.
     */
    private val pendingIds = mutableListOf<String>()

    /**
     * Each is called with an echo id: selectListener after a queried feature is selected, and
     * clearListener after resetOthers deselects one.
     */
    private var selectListener: ((String) -> Unit)? = null
    private var clearListener: ((String) -> Unit)? = null

    // ─── Layers ───────────────────────────────────────────────────────────────

    private fun addZoneLayers(echoId: String, feature: Feature, index: Int = 80) {
        // The source is created before the layers that read from it.
        val source = MapStyleHelper.createFeatureSource(sourceId(echoId), feature)
        MapStyleHelper.addSourceIfAbsent(style, sourceId(echoId), source)

        val fillLayer = createFillLayer(echoId, palette)
        val lineLayer = createLineLayer(echoId, palette)

        // The outline always goes at position 81, even when index is overridden. With the default
        // of 80 the outline sits just above the fill.
        MapStyleHelper.addLayerAtIfAbsent(style, fillLayerId(echoId), fillLayer, index)
        MapStyleHelper.addLayerAtIfAbsent(style, outlineLayerId(echoId), lineLayer, 81)
    }

    /**
     * Layers are removed and re-added rather than updated; they are re-inserted at the default fill
     * and outline indices.
     */
    private fun refreshLayers(feature: Feature, echoId: String) {
        MapStyleHelper.removeLayerIfPresent(style, fillLayerId(echoId))
        MapStyleHelper.removeLayerIfPresent(style, outlineLayerId(echoId))

        val fillLayer = createFillLayer(echoId, palette)
        val lineLayer = createLineLayer(echoId, palette)

        MapStyleHelper.addLayerAtIfAbsent(style, fillLayerId(echoId), fillLayer, 80)
        MapStyleHelper.addLayerAtIfAbsent(style, outlineLayerId(echoId), lineLayer, 81)
    }

    private fun updateSource(echoId: String) {
        val sourceId = sourceId(echoId)
        val geoSource = style.getSourceAs<GeoJsonSource>(sourceId)
        // Returns without pushing anything if the id is no longer in features, for example when
        // upsertFeature found no stored copy. If no source with that id has been added yet,
        // geoSource is null and nothing is pushed.
        val feature = features.findById(echoId) ?: return
        geoSource?.feature(feature)
    }

    /**
     * The order matters: upsertFeature must put the updated copy into features before updateSource
     * looks it up by id.
     */
    private fun refreshFeature(feature: Feature) {
        val echoId = feature.getId()
        upsertFeature(feature, echoId)
        updateSource(echoId)
    }

    // ─── Selection ────────────────────────────────────────────────────────────

    private fun selectedFeatures(): List<Feature> = features.filter { it.isSelected() }

    // Deselects every selected feature except the one with the given id.
    private fun resetOthers(echoId: String? = null) {
        // With no id, every selected feature is cleared, which is how onReset deselects all of
        // them. Each cleared feature is redrawn before clearListener receives its id.
        selectedFeatures()
            .filterNot { it.getId() == echoId }
            .forEach { other ->
                val oldId = other.getId()
                other.setSelected(false)
                other.setState(FeatureState.DEFAULT)
                refreshFeature(other)
                clearListener?.invoke(oldId)
            }
    }

    // ─── Data ─────────────────────────────────────────────────────────────────

    private fun upsertFeature(feature: Feature, echoId: String) {
        // The flags are read from the incoming feature, which may be a separate object such as one
        // returned by a map query. They are copied onto the stored feature with the same id, and
        // that stored feature is the one kept and drawn.
        val isSelected = feature.isSelected()
        val isActive = feature.isActive()

        val stored = features.findById(echoId)

        // Removing and then inserting at 0 keeps one entry per id, at the front. If there is no
        // stored copy, the incoming feature is not added, so a feature unknown to the collection
        // is dropped and its layers are not rebuilt.
        features.removeById(echoId)
        stored?.apply {
            setSelected(isSelected)
            setActive(isActive)
            setState(resolveState())
        }
        stored?.let {
            features.add(0, it)
            refreshLayers(it, echoId)
        }
    }

    // ─── Public API ───────────────────────────────────────────────────────────

    fun setCollection(collection: CollectionModel) {
        // Replaces the list outright; layers, sources and pendingIds from an earlier collection
        // are left as they are.
        features = EchoGeoJsonMapper
            .toPolygonFeatures(collection)
            .toMutableList()
    }

    /**
     * Clears the active flag before setting COMPLETE; setQueued and setDefault follow the same
     * steps with their own state.
     */
    fun setComplete(echoId: String) {
        features.findById(echoId)?.let { feature ->
            feature.setActive(false)
            feature.setState(FeatureState.COMPLETE)
            refreshFeature(feature)
        }
    }

    fun setSelectListener(listener: (String) -> Unit) {
        selectListener = listener
    }

    fun setClearListener(listener: (String) -> Unit) {
        clearListener = listener
    }

    suspend fun showZoneLayers(echoId: String) {
        // The id is registered before the lookup, so it stays in the query list even when the
        // feature is missing.
        getLayerIds().add(fillLayerId(echoId))

        // Runs the lookup and the layer insertion in the scope context from ZoneLayerFactory,
        // which dispatches on Dispatchers.Main.
        withContext(coroutineContext) {
            features.findById(echoId)?.let { feature ->
                addZoneLayers(echoId, feature)
            }
        }
    }

    /**
     * Returns the same mutable list rather than a copy, so the controller sees ids that
     * showZoneLayers adds later.
     */
    override fun getLayerIds(): MutableList<String> = pendingIds

    override fun onReset() {
        resetOthers()
    }

    /**
     * Each queried feature is selected in turn and deselects the rest, so only the last one stays
     * selected. For hits A then B: A is selected, then B's pass clears A (clearListener gets A)
     * and selects B. selectListener receives both A and B.
     */
    override fun onFeaturesFound(queriedFeatureList: List<QueriedFeature>) {
        queriedFeatureList.forEach {
            val feature = it.feature
            val echoId = feature.getId()
            feature.setSelected(true)
            feature.setState(FeatureState.SELECTED)
            resetOthers(feature.getId())
            refreshFeature(feature)
            selectListener?.invoke(echoId)
        }
    }

    fun setQueued(echoId: String) {
        features.findById(echoId)?.let { feature ->
            feature.setActive(false)
            feature.setState(FeatureState.QUEUED)
            refreshFeature(feature)
        }
    }

    /**
     * A selected feature keeps the SELECTED state, so activating it does not replace its selection
     * colour; otherwise it becomes ACTIVE.
     */
    fun setActive(echoId: String) {
        features.findById(echoId)?.let { feature ->
            feature.setActive(true)
            if (feature.isSelected()) {
                feature.setState(FeatureState.SELECTED)
            } else {
                feature.setState(FeatureState.ACTIVE)
            }
            refreshFeature(feature)
        }
    }

    fun setDefault(echoId: String) {
        features.findById(echoId)?.let { feature ->
            feature.setActive(false)
            feature.setState(FeatureState.DEFAULT)
            refreshFeature(feature)
        }
    }
}
