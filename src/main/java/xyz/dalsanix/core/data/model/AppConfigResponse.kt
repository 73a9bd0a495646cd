/*
 * Carries an app configuration record made of an id, an environment and a string-to-string flag
 * map, read by Gson and passed between Android components as a Parcelable. writeToParcel writes
 * id, environment, the flag count, then each key and value in turn; the private parcel constructor
 * reads them back in that same order, so both must change together.
 */
package xyz.dalsanix.core.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.LinkedHashMap

data class AppConfigResponse(

    @SerializedName("_id")
    val id: String?,

    @SerializedName("environment")
    val environment: String?,

    @SerializedName("flags")
    val flags: Map<String, String>

) : Parcelable {

    // Entries are read back as written, null keys or values included
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        LinkedHashMap<String?, String?>().apply {
            // The count written first sets how many key and value pairs are read; the
            // LinkedHashMap keeps them in written order.
            repeat(parcel.readInt()) {
                put(parcel.readString(), parcel.readString())
            }
        } as Map<String, String>
    )

    override fun writeToParcel(parcel: Parcel, parcelFlags: Int) {
        parcel.writeString(id)
        parcel.writeString(environment)
        parcel.writeInt(flags.size)
        flags.entries.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppConfigResponse> {
        override fun createFromParcel(parcel: Parcel): AppConfigResponse {
            return AppConfigResponse(parcel)
        }

        override fun newArray(size: Int): Array<AppConfigResponse?> {
            return arrayOfNulls(size)
        }
    }
}
