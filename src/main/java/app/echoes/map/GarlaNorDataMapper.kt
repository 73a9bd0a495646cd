/*
 * Turns an EchoModel into an EchoesListDataModel, using selection and location state that the two
 * setters store on the instance and that every later conversion reuses.
 */
package app.echoes.map

import com.google.android.gms.maps.model.LatLng
import io.realm.RealmList
import xyz.dalsanix.core.data.model.EchoModel
import xyz.dalsanix.core.data.model.EchoesListDataModel
import xyz.dalsanix.core.data.model.ElementModel

class GarlaNorDataMapper: ListItemConverter() {
    private var selected: Boolean? = null
    private var location: LatLng? = null

    fun toListDataModel(echoes: EchoModel): EchoesListDataModel {
        // Both setters must have been called with non-null values before any conversion, or this
        // throws.
        if (location == null || selected == null) throw UninitializedPropertyAccessException()

        // A null or empty element list gives the "" sound path.
        val firstElement = echoes.elements?.firstOrNull()

        // The two 0L arguments are the same for every item, and the flag is whatever setSelected
        // last stored.
        return EchoesListDataModel(
            echoes._id,
            echoes.mTitle,
            echoes.mDescription,
            echoes.coverUrlOrPath,
            firstElement?.soundPath ?: "",
            echoes.hide_player,
            echoes.hide_zone,
            0L,
            0L,
            selected ?: false
        )
    }

    fun setSelected(isSelected: Boolean?) {
        selected = isSelected
    }

    fun setLocation(userLocation: LatLng?) {
        location = userLocation
    }
}
