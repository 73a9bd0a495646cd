/*
 * Streaming Gson adapter that reads a location stored as one string of two comma-separated
 * numbers, with optional square brackets, into a LocModel holding a single RealmPointModel.
 */
package xyz.dalsanix.core.data.remote.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import xyz.dalsanix.core.data.model.LocModel
import xyz.dalsanix.core.data.model.RealmPointModel

class LocAdapter : TypeAdapter<LocModel>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader): LocModel? {
        println("POINT READER   "+reader);

        if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // nextString accepts a string or number token but throws IllegalStateException on a real
        // JSON array, so the pair must arrive quoted, for example "[12.5,40.1]".
        val value = reader.nextString();
        val merge = value.removeSurrounding("[", "]")

        println("POINT MERGE: "+merge)

        if(merge.isEmpty()) return null

        // Trailing empty pieces are dropped, so "1,2," splits like "1,2". Fewer than two numbers
        // makes parts[1] throw, and a non-number makes toFloat throw NumberFormatException.
        var parts = merge.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray();

        val x = parts[0].toFloat();
        val y = parts[1].toFloat();

        println("POINT MERGE: "+y+" "+x)

        // The numbers are stored crossed: from "[12.5,40.1]", x becomes 40.1 and y becomes 12.5.
        var point = RealmPointModel()
        point.x = y
        point.y = x
        return LocModel().apply { coordinates.add(point) }
    }

    override fun write(writer: JsonWriter?, value: LocModel?) {
        println("POINT WRITE");
        TODO("not implemented")
    }
}
