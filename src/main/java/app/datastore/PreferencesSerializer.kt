/*
 * Parses a PreferenceMap protobuf from a stream and reports malformed data as CorruptionException,
 * the exception DataStore's corruption handling responds to.
 */
package app.datastore

import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.InputStream

/**
 * Reads the stored preference map from a stream.
 */
internal abstract class PreferencesSerializer {

    companion object {

        @Suppress("BlockingMethod")
        @Throws(CorruptionException::class)
        fun readFrom(input: InputStream): PreferenceMap {
            try {
                return PreferenceMap.parseFrom(input)
            } catch (exception: InvalidProtocolBufferException) {
                // Only protobuf parse failures are wrapped; other exceptions from the stream
                // propagate unchanged.
                throw CorruptionException("Unable to parse preferences proto.", exception)
            }
        }
    }
}
