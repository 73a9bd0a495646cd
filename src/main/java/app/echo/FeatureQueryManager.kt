/*
 * Hit-tests a map point against rendered features on behalf of registered controllers. queryPoint
 * first runs one query over the union of every controller's layer ids. An empty result sends
 * onReset to each controller. Otherwise each controller gets its own query on its own layers and
 * receives either onFeaturesFound or onNoFeatures. All results arrive asynchronously through query
 * callbacks.
 */
package app.echo

import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions

class FeatureQueryManager {
    /**
     * A controller supplies the layers it cares about and receives results; onNoFeatures and
     * onReset default to doing nothing.
     */
    interface QueryController {
        fun getLayerIds(): List<String>
        fun onFeaturesFound(features: List<QueriedFeature>)
        fun onNoFeatures() {}
        fun onReset() {}
    }

    private val controllers = mutableListOf<QueryController>()
    /**
     * Filled once by collectLayerIds and kept as is until clearLayerIds, so layers of controllers
     * added later are missed until then.
     */
    private val layerIds = mutableListOf<String>()

    fun addController(controller: QueryController) {
        controllers.add(controller)
    }

    fun clearControllers() {
        controllers.clear()
    }

    fun clearLayerIds() {
        layerIds.clear()
    }

    fun queryPoint(point: Point, mapBox: MapboxMap) {
        // Rendered-feature queries take screen coordinates, so the geographic point is converted
        // to a pixel first.
        val queryGeometry = RenderedQueryGeometry.valueOf(mapBox.pixelForCoordinate(point))
        val options = RenderedQueryOptions(collectLayerIds(), null)
        mapBox.queryRenderedFeatures(queryGeometry, options) { result ->
            val features = result.value
            if (features.isNullOrEmpty()) {
                resetControllers(controllers)
            } else {
                // A hit on any layer triggers a separate query per controller, so each controller
                // sees only features from its own layers.
                queryAll(controllers, queryGeometry, mapBox)
            }
        }
    }

    private fun queryAll(controllers: List<QueryController>, queryGeometry: RenderedQueryGeometry, map: MapboxMap) {
        controllers.forEach { controller ->
            queryController(queryGeometry, map, controller)
        }
    }

    private fun resetControllers(controllers: List<QueryController>) {
        controllers.forEach { it.onReset() }
    }

    private fun queryController(queryGeometry: RenderedQueryGeometry, map: MapboxMap, controller: QueryController) {
        map.queryRenderedFeatures(queryGeometry, RenderedQueryOptions(controller.getLayerIds(), null)) { queryResults ->
            val result = queryResults.value
            if (result.isNullOrEmpty()) controller.onNoFeatures() else controller.onFeaturesFound(result)
        }
    }

    // Fills the layer id cache from all controllers when it is empty.
    private fun collectLayerIds(): List<String>? =
        layerIds.takeIf { it.isNotEmpty() } ?: controllers.forEach { layerIds.addAll(it.getLayerIds()) }.let { layerIds }

}
