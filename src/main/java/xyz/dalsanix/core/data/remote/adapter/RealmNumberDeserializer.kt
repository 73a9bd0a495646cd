/*
 * Collects numbers into one RealmList of RealmNumberModel, from either a flat array or an array
 * whose first entry is a list of arrays.
 */
package xyz.dalsanix.core.data.remote.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import io.realm.RealmList
import java.lang.reflect.Type
import xyz.dalsanix.core.data.model.RealmNumberModel

class RealmNumberDeserializer: JsonDeserializer<RealmList<RealmNumberModel>> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RealmList<RealmNumberModel> {

        val result = RealmList<RealmNumberModel>()

        var arr = json.asJsonArray

        // Only arr[0] decides the form: [[[1,2],[3,4]]] gives 1,2,3,4 and [5,6] gives 5,6. An
        // empty array makes arr[0] throw, and in the nested form any outer entries after the first
        // are not read.
        if(arr[0].isJsonArray){
            val list = arr[0].asJsonArray
            list.forEach {
                // Each entry of the list must itself be an array, or asJsonArray throws. A
                // non-number makes asFloat fail.
                val arr = it.asJsonArray
                arr.forEach {
                    result.add(RealmNumberModel(it.asFloat))
                }
            }
        }else{
            arr.forEach {
                result.add(RealmNumberModel(it.asFloat))
            }
        }

        return result
    }
}
