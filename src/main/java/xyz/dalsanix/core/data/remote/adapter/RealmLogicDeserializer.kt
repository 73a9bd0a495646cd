/*
 * Keeps a logic block as raw JSON text instead of mapping its structure: any element, whether
 * object, array or primitive, is stored in LogicModel.data.
 */
package xyz.dalsanix.core.data.remote.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import xyz.dalsanix.core.data.model.LogicModel

class RealmLogicDeserializer: JsonDeserializer<LogicModel> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: java.lang.reflect.Type,
        context: JsonDeserializationContext
        ): LogicModel {
        var result = LogicModel()
        // toString gives compact JSON, so {"a": 1} is stored as {"a":1}.
        result.data = json.toString()
        return result
    }
}
