/*
 * Builds the Mapbox fill and outline layers for one zone and names its source and layer ids, for
 * subclasses such as ZoneFeatureManager to add to a style. Both layers colour each polygon by
 * matching its "state" property against fixed strings, and the outline width grows exponentially
 * with zoom. The class also acts as a coroutine scope on the main dispatcher.
 */
package app.map.zone

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import xyz.dalsanix.core.data.model.MapColor
import kotlin.coroutines.CoroutineContext

abstract class ZoneLayerFactory : CoroutineScope {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others in this scope.
     */
    private val scope: CoroutineContext = Dispatchers.Main.plus(SupervisorJob())

    override val coroutineContext: CoroutineContext
        get() = scope

    // Outline width at the highest zoom stop (22).
    private fun computeBaseWidth(): Double = 300.00001192092896

    /**
     * A state value outside these four strings, or a missing one, gets the inactive fill colour.
     */
    private fun zoneFillExpression(palette: MapColor): Expression =
        Expression.match {
            get("state")
            stop {
                literal("SELECTED")
                color(palette.zoneSelected)
            }
            stop {
                literal("ACTIVE")
                color(palette.zoneActive)
            }
            stop {
                literal("QUEUED")
                color(palette.zoneQueue)
            }
            stop {
                literal("COMPLETE")
                color(palette.zoneComplete)
            }
            color(palette.zoneInactive)
        }

    /**
     * Matches the same four state strings as the fill, using the outline colours and the inactive
     * outline as the fallback. The order of the stops does not change the result.
     */
    private fun zoneOutlineExpression(palette: MapColor): Expression =
        Expression.match {
            get("state")
            stop {
                literal("ACTIVE")
                color(palette.zoneActiveOutline)
            }
            stop {
                literal("SELECTED")
                color(palette.zoneSelectedOutline)
            }
            stop {
                literal("QUEUED")
                color(palette.zoneQueueOutline)
            }
            stop {
                literal("COMPLETE")
                color(palette.zoneCompleteOutline)
            }
            color(palette.zoneInactiveOutline)
        }

    /**
     * Base-2 exponential interpolation from width 0 at zoom 0 to the top width at zoom 22 puts
     * almost all of the growth at high zoom. At zoom 21 the factor is (2^21 − 1)/(2^22 − 1), about
     * half the top width; at zoom 20 it is about a quarter, and at zoom 11 under a two-thousandth.
     */
    private fun buildLineWidth(): Expression =
        Expression.interpolate {
            exponential {
                literal(2.0)
            }
            zoom()
            stop {
                literal(0.0)
                literal(0.0)
            }
            stop {
                literal(22.0)
                literal(computeBaseWidth())
            }
        }

    /**
     * The fill and outline layers read the same source id, so both draw the single feature that
     * ZoneFeatureManager pushes into that source.
     */
    protected fun createFillLayer(echoId: String, palette: MapColor): FillLayer =
        fillLayer(fillLayerId(echoId), sourceId(echoId)) {
            fillColor(zoneFillExpression(palette))
            fillOpacity(0.55)
        }

    protected fun createLineLayer(echoId: String, palette: MapColor): LineLayer =
        lineLayer(outlineLayerId(echoId), sourceId(echoId)) {
            lineColor(zoneOutlineExpression(palette))
            lineOpacity(1.0)
            lineWidth(buildLineWidth())
            lineRoundLimit(5.0)
        }

    /**
     * Each id is its prefix plus the raw echo id with no separator; for example, echo id 7 gives
     * SOURCE_ZONE_ID7, LAYER_ZONE_ID7 and LAYER_ZONE_OUTLINE_ID7. ZoneFeatureManager uses these
     * same functions to find and remove layers, so creation and lookup always agree.
     */
    protected fun sourceId(echoId: String): String = "SOURCE_ZONE_ID$echoId"

    protected fun fillLayerId(echoId: String): String = "LAYER_ZONE_ID$echoId"

    protected fun outlineLayerId(echoId: String): String = "LAYER_ZONE_OUTLINE_ID$echoId"
}
