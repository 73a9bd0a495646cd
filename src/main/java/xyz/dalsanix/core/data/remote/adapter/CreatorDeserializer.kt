/*
 * Turns a creator field into a CreatorModel whether the JSON holds a full object or just an id
 * string, trying the object form first.
 */
package xyz.dalsanix.core.data.remote.adapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import xyz.dalsanix.core.data.model.CreatorModel
import timber.log.Timber

class CreatorDeserializer : JsonDeserializer<CreatorModel> {

    override fun deserialize(
        ele: JsonElement?, srcType: Type?,
        context: JsonDeserializationContext?
    ): CreatorModel? {

        try {
            // A plain Gson has no adapter for CreatorModel, so the call cannot recurse into this
            // deserializer. It also applies no underscore naming. Any other srcType returns null.
            if (srcType == CreatorModel::class.java) {
                return Gson().fromJson(ele, CreatorModel::class.java)
            }
        } catch (e: Exception) {
            Timber.e(CreatorModel::class.java.simpleName+" deserializer POJO error: "+e)

            // For a bare string "abc", Gson expects BEGIN_OBJECT and throws, and here _id becomes
            // "abc". An object that failed makes asJsonPrimitive throw, giving null.
            try{
                val result = CreatorModel()
                result._id = ele?.asJsonPrimitive?.asString ?: ""
                return result
            }catch (e: Exception) {
                Timber.e(CreatorModel::class.java.simpleName+" deserializer String error: "+e)
            }
        }

        return null
    }
}
