/*
 * A Gson adapter that turns a walk's echoes field into a Realm list of echo models. Each object
 * element goes through the shared deserialization context, so every echo is read by the same Gson
 * setup.
 */
package xyz.dalsanix.core.data.remote.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import io.realm.RealmList
import java.lang.reflect.Type
import xyz.dalsanix.core.data.model.EchoModel

/**
 * Builds a walk's echoes from an array, skipping entries that are not objects; a primitive value,
 * such as a bare id, gives an empty list.
 */
class EchoesDeserializer: JsonDeserializer<RealmList<EchoModel>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RealmList<EchoModel> {

        val result = RealmList<EchoModel>()

        // Without this check asJsonArray would throw on a primitive, so an empty list is returned
        // instead.
        if (json.isJsonPrimitive) return result

        json.asJsonArray.forEach {
            if (it.isJsonObject) {
                // The context applies the adapters registered with this Gson (points, logic) to
                // the echo's fields.
                result.add(context.deserialize(it, EchoModel::class.java))
            }
        }

        return result
    }
}
