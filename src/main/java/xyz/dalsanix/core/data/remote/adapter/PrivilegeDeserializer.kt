/*
 * Builds a PrivilegeModel from a JSON object with a plain Gson, then parses its user_id member
 * separately as a CreatorModel.
 */
package xyz.dalsanix.core.data.remote.adapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import xyz.dalsanix.core.data.model.CreatorModel
import xyz.dalsanix.core.data.model.PrivilegeModel
import timber.log.Timber

class PrivilegeDeserializer : JsonDeserializer<PrivilegeModel> {

    override fun deserialize(
        ele: JsonElement?, srcType: Type?,
        context: JsonDeserializationContext?
    ): PrivilegeModel? {

        try {
            if (srcType == PrivilegeModel::class.java && ele != null) {
                val result = Gson().fromJson(ele, PrivilegeModel::class.java)
                // user_id goes through a plain Gson, not CreatorDeserializer, so it must be an
                // object. A bare id string throws, and the catch turns the whole privilege into
                // null, as a non-object element does at asJsonObject.
                result.user_id = Gson().fromJson(ele.asJsonObject.get("user_id"), CreatorModel::class.java)
                return result
            }
        } catch (e: Exception) {
            Timber.e(PrivilegeModel::class.java.simpleName+" deserializer POJO error: "+e)
            return null
        }

        return null
    }
}
