/*
 * Extension functions that read and write selection, activity and a state name stored as GeoJSON
 * feature properties, and find or remove features in lists by their "id" property.
 */
package app.echo

import app.echo.state.FeatureState
import com.mapbox.geojson.Feature

fun Feature.isActive(): Boolean {
    return this.getBooleanProperty("isActive")
}


fun Feature.getId(): String {
    return this.getStringProperty("id")
}

fun Feature.isSelected(): Boolean {
    return this.getBooleanProperty("isSelected")
}

fun Feature.getState(): String {
    return this.getStringProperty("state")
}

/**
 * Selection outranks activity; only when neither flag is set is the stored name parsed, and enum
 * valueOf throws IllegalArgumentException for a name that matches no constant.
 */
fun Feature.resolveState(): FeatureState = when {
    this.isSelected() -> FeatureState.SELECTED
    this.isActive() -> FeatureState.ACTIVE
    else -> FeatureState.valueOf(getState())
}

fun Feature.setActive(isActive: Boolean) {
    this.addBooleanProperty("isActive", isActive)
}

fun Feature.setState(state: FeatureState) {
    this.addStringProperty("state", state.name)
}
fun Feature.setSelected(isSelected: Boolean) {
    this.addBooleanProperty("isSelected", isSelected)
}

/**
 * With no matching id, firstOrNull yields null, indexOf returns -1 and removeAt throws.
 */
fun MutableList<Feature>.removeById(echoId: String) {
    this.removeAt(this.indexOf(this.firstOrNull { it ->
        it.getId() == echoId
    }))
}

fun List<Feature>.findById(echoId: String): Feature? {
    return this.firstOrNull { it ->
        it.getId() == echoId
    }
}
