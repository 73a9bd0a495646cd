/*
 * Streaming Gson adapter that parses a quoted pair such as "[12.5,40.1]" into one RealmPointModel,
 * with the same steps as LocAdapter but without a wrapping model.
 */
package xyz.dalsanix.core.data.remote.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import xyz.dalsanix.core.data.model.RealmPointModel

class PointAdapter : TypeAdapter<RealmPointModel>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader): RealmPointModel? {
        println("POINT READER   "+reader);

        if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        val value = reader.nextString();
        // removeSurrounding strips the brackets only when both are present. "[]" therefore becomes
        // empty and yields null below.
        val merge = value.removeSurrounding("[", "]")

        println("POINT MERGE: "+merge)

        if(merge.isEmpty()) return null

        var parts = merge.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray();

        val x = parts[0].toFloat();
        val y = parts[1].toFloat();

        println("POINT MERGE: "+y+" "+x)

        // The first number becomes y and the second x, so "[12.5,40.1]" gives x 40.1 and y 12.5.
        var result = RealmPointModel()
        result.x = y
        result.y = x
        return result;
    }

    override fun write(writer: JsonWriter?, value: RealmPointModel?) {
        println("POINT WRITE");
        TODO("not implemented")
    }
}
