/*
 * Gson deserializer for a RealmList of CoordinateModel: it reads the element as an array, prints
 * the first entry if there is one, and returns a new RealmList to which nothing is added.
 */
package xyz.dalsanix.core.data.remote.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import io.realm.RealmList
import java.lang.reflect.Type
import xyz.dalsanix.core.data.model.CoordinateModel

class CoordinateDeserializer: JsonDeserializer<RealmList<CoordinateModel>> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RealmList<CoordinateModel> {

        val result = RealmList<CoordinateModel>()
        
        // asJsonArray throws IllegalStateException for an object or a primitive, so only arrays
        // get through.
        val arr = json.asJsonArray

        if(arr.size() > 0) {
            println("COORDINATE "+arr[0])
        }

        return result
    }
}
