/*
 * An immutable playback item is passed between Android components as a Parcelable. Its equality
 * and hash depend on _id alone. writeToParcel and CREATOR.createFromParcel must keep the same
 * field order: six strings, then five ints, with each Boolean stored as 0 or 1.
 */
package xyz.dalsanix.core.data.playback

import android.os.Parcel
import android.os.Parcelable

class EchoesData(
    val _id: String,
    val title: String,
    val content: String,
    val logo: String,
    private val uri: String,
    val videoUrl: String,
    val hide_player: Boolean,
    private val hide_zone: Boolean,
    private var disable_player: Boolean,
    private val position: Int,
    private val has3dElements: Boolean
) : Parcelable {





    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as EchoesData
        // Two items with the same _id but different titles or flags compare equal, matching
        // hashCode.
        return _id == that._id
    }

    override fun hashCode(): Int {
        return _id.hashCode()
    }

    override fun toString(): String {
        // Also prints the private fields, which no getter exposes.
        return "EchoesData(_id=$_id, title=$title, content=$content, logo=$logo, uri=$uri, videoUrl=$videoUrl, hide_player=$hide_player, hide_zone=$hide_zone, disable_player=$disable_player, position=$position, has3dElements=$has3dElements)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_id)
        out.writeString(title)
        out.writeString(content)
        out.writeString(logo)
        out.writeString(uri)
        out.writeString(videoUrl)
        // A true flag writes 1; on reading, any value other than 0 becomes true.
        out.writeInt(if (hide_player) 1 else 0)
        out.writeInt(if (hide_zone) 1 else 0)
        out.writeInt(if (disable_player) 1 else 0)
        out.writeInt(position)
        out.writeInt(if (has3dElements) 1 else 0)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable lookup finds by that
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EchoesData> = object : Parcelable.Creator<EchoesData> {
            override fun createFromParcel(parcel: Parcel): EchoesData {
                // Reads follow the write order; the double-bang throws if a string slot holds
                // null.
                return EchoesData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            // Returns an array of null slots that the Parcel machinery fills in.
            override fun newArray(size: Int): Array<EchoesData?> {
                return arrayOfNulls(size)
            }
        }
    }


}
