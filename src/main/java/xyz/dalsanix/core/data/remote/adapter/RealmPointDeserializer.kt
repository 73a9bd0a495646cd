/*
 * Reads either a single pair or a list of pairs inside an outer array into a RealmList of
 * RealmPointModel, passing each pair's first and second number in that order.
 */
package xyz.dalsanix.core.data.remote.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import io.realm.RealmList
import java.lang.reflect.Type
import xyz.dalsanix.core.data.model.RealmPointModel

class RealmPointDeserializer: JsonDeserializer<RealmList<RealmPointModel>> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RealmList<RealmPointModel> {

        val result = RealmList<RealmPointModel>()
        
        var arr = json.asJsonArray

        // An empty array yields an empty list.
        if(arr.size() > 0) {
            if(arr[0].isJsonArray){
                val list = arr[0].asJsonArray
                list.forEach {
                    // Non-array or empty entries are skipped, and a one-number pair makes itArr[1]
                    // throw. [[[1.5,2.5],[3,4]]] gives two points, and outer entries after the
                    // first are ignored.
                    if(it.isJsonArray && it.asJsonArray.size() > 0) {
                        val itArr = it.asJsonArray
                        result.add(RealmPointModel(itArr[0].asFloat,itArr[1].asFloat))
                    }
                }

            }else {
                // A flat array is one pair: [1.5,2.5] gives one point, and numbers after the
                // second are ignored.
                result.add(RealmPointModel(arr[0].asFloat, arr[1].asFloat))
            }
        }

        return result
    }
}
