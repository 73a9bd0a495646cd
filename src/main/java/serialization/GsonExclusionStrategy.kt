package serialization

import annotations.LocalOnly
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/**
 * Keeps the fields marked [LocalOnly] out of the JSON Gson reads and writes.
 */
class GsonExclusionStrategy : ExclusionStrategy {

    override fun shouldSkipField(f: FieldAttributes): Boolean = f.getAnnotation(LocalOnly::class.java) != null

    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
}
