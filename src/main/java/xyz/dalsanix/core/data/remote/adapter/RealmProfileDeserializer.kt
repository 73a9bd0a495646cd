/*
 * Reads a list of profiles: an array of profile objects is parsed, and a primitive, such as a bare
 * id, becomes an empty list.
 */
package xyz.dalsanix.core.data.remote.adapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import io.realm.RealmList
import java.lang.reflect.Type
import xyz.dalsanix.core.data.model.ProfileModel

class RealmProfileDeserializer: JsonDeserializer<RealmList<ProfileModel>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RealmList<ProfileModel> {

        val result = RealmList<ProfileModel>()

        if(json.isJsonPrimitive) return result

        var arr = json.asJsonArray

        if(arr.size() > 0) {
            arr.forEach {
                // Objects are parsed with a plain Gson that has no underscore naming. Strings,
                // numbers, nulls and nested arrays are skipped. A lone object, not wrapped in an
                // array, makes asJsonArray throw.
                if(it.isJsonObject) {
                    result.add(Gson().fromJson(it, ProfileModel::class.java))
                }
            }
        }

        return result
    }
}
