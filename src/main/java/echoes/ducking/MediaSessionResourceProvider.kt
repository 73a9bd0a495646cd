/*
 * Carries four strings and six integer values for a media session, so they can be passed across a
 * Parcel.
 */
package echoes.ducking

import android.os.Parcel
import android.os.Parcelable

data class MediaSessionResourceProvider(
    val play: String,
    val pause: String,
    val stopWalk: String,
    val sizeEchoesPlaying: String,
    val icNotification: Int,
    val icPlay: Int,
    val icPause: Int,
    val icPlaceholder: Int,
    val icActionEchoes: Int,
    val colorPrimary: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in that same
     * order, so adding or reordering a field means changing both sides together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(play)
        out.writeString(pause)
        out.writeString(stopWalk)
        out.writeString(sizeEchoesPlaying)
        out.writeInt(icNotification)
        out.writeInt(icPlay)
        out.writeInt(icPause)
        out.writeInt(icPlaceholder)
        out.writeInt(icActionEchoes)
        out.writeInt(colorPrimary)
    }

    companion object CREATOR : Parcelable.Creator<MediaSessionResourceProvider> {
        override fun createFromParcel(parcel: Parcel): MediaSessionResourceProvider {
            // Each readString()!! throws if its slot reads back null.
            return MediaSessionResourceProvider(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MediaSessionResourceProvider?> {
            return arrayOfNulls(size)
        }
    }
}
