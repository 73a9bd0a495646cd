/*
 * Maps CollectionVoiceGroupModel onto a Realm table that has a string primary key "_id" and an
 * integer "max_voices" column, and backs each proxy instance with a live database row. The nested
 * column-info class looks up the column keys from the schema. Each proxy reads and writes its row
 * through a ProxyState built from the thread's object context, which the static factories set,
 * then construct the proxy, then clear. Static helpers bring data in from JSON, from other objects
 * (copyOrUpdate, copy, update) or directly into native tables (insert, insertOrUpdate), and use a
 * cache map so each source object is handled once per call. createDetachedCopy goes the other way
 * and builds an unmanaged copy of a managed object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.dalsanix.core.data.model.CollectionVoiceGroupModel;

@SuppressWarnings("all")
public class xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy extends CollectionVoiceGroupModel
    implements RealmObjectProxy, xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxyInterface {

    /**
     * Holds the column keys for the two persisted fields, looked up by name once from the schema,
     * so accessors can address columns by key instead of by name.
     */
    static final class CollectionVoiceGroupModelColumnInfo extends ColumnInfo {
        long idColumnKey;
        long maxVoicesColumnKey;

        CollectionVoiceGroupModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns registered in this constructor.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CollectionVoiceGroupModel");
            // The returned key is what every accessor and every insert path passes to the row and
            // the table.
            this.idColumnKey = this.addColumnDetails("_id", "_id", objectSchemaInfo);
            this.maxVoicesColumnKey = this.addColumnDetails("max_voices", "max_voices", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor takes the mutability flag, and copy(src,
         * this) then carries over both keys.
         */
        CollectionVoiceGroupModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CollectionVoiceGroupModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CollectionVoiceGroupModelColumnInfo src = (CollectionVoiceGroupModelColumnInfo) rawSrc;
            final CollectionVoiceGroupModelColumnInfo dst = (CollectionVoiceGroupModelColumnInfo) rawDst;
            dst.idColumnKey = src.idColumnKey;
            dst.maxVoicesColumnKey = src.maxVoicesColumnKey;
        }
    }

    /**
     * Built once when the class loads; it describes the shape the database is expected to have for
     * this type.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs.
     */
    private CollectionVoiceGroupModelColumnInfo columnInfo;
    private ProxyState<CollectionVoiceGroupModel> proxyState;

    xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy() {
        // proxyState must already be non-null here, and it is assigned only in
        // realm$injectObjectContext, which reads the per-thread context that factories such as
        // newProxyInstance fill before constructing.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so a proxy that is already bound keeps its realm and row.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread. Callers set it just before constructing a proxy and clear it
        // afterwards, so this call only sees values meant for the object being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CollectionVoiceGroupModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CollectionVoiceGroupModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$_id() {
        // The realm is validated on every access because the value is read live from the row and
        // is not cached in the object.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumnKey);
    }

    @Override
    public void realmSet$_id(String value) {
        // While the object is under construction this call does nothing, because the key value was
        // supplied when the row was created (createObjectInternal or createRowWithPrimaryKey).
        // After construction any call throws, even one with the same value.
        if (proxyState.isUnderConstruction()) {
            // the primary key is already set while the object is being constructed
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @Override
    public int realmGet$max_voices() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int, so a stored value outside int range
        // comes back wrapped.
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxVoicesColumnKey);
    }

    @Override
    public void realmSet$max_voices(int value) {
        // During construction the value is written only if the context accepts default values;
        // otherwise it is dropped and the row keeps what it already holds.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                // The write goes through the table with the final flag set to true, which marks it
                // as a default-value write.
                row.getTable().setLong(columnInfo.maxVoicesColumnKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxVoicesColumnKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 2 and 0 size the builder for two persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CollectionVoiceGroupModel", false, 2, 0);
        // These names and types must agree with the keys resolved in the column-info constructor.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "max_voices", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CollectionVoiceGroupModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CollectionVoiceGroupModelColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object. When update is true and a non-null _id is found in the table, the
     * existing row is reused; otherwise a new row is created, which requires the "_id" key to be
     * present in the JSON, although its value may be null.
     */
    public static CollectionVoiceGroupModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy obj;
        if (update) {
            Table table = realm.getTable(CollectionVoiceGroupModel.class);
            long pkColumnKey = ((CollectionVoiceGroupModelColumnInfo) realm.getSchema().getColumnInfo(CollectionVoiceGroupModel.class)).idColumnKey;
            long objKey;
            // org.json isNull is also true for an absent key, so a missing _id falls into the -1
            // case.
            if (!json.isNull("_id")) {
                objKey = table.findFirstString(pkColumnKey, json.getString("_id"));
            } else {
                objKey = -1L;
            }
            if (objKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are turned off (false) because the row already exists, so
                    // construction writes nothing to it.
                    objectContext.set(realm, table.getUncheckedRow(objKey),
                        realm.getSchema().getColumnInfo(CollectionVoiceGroupModel.class), false,
                        Collections.<String>emptyList());
                    obj = new xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy();
                } finally {
                    // Cleared in finally, so a failing constructor cannot leave this row in the
                    // per-thread context for the next proxy.
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        if (obj == null) {
            // has is checked rather than isNull, so an explicit null still creates a row with a
            // null key, while an absent key throws.
            if (!json.has("_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
            if (json.isNull("_id")) {
                obj = (xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy) realm.createObjectInternal(CollectionVoiceGroupModel.class,
                    null, true, excludeFields);
            } else {
                obj = (xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy) realm.createObjectInternal(CollectionVoiceGroupModel.class,
                    json.getString("_id"), true, excludeFields);
            }
        }
        // An absent max_voices leaves the stored value untouched, and an explicit null is rejected
        // because the column is declared non-nullable.
        if (json.has("max_voices")) {
            if (json.isNull("max_voices")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'max_voices' to null.");
            }
            // getInt throws JSONException if the value cannot be coerced to an int.
            obj.realmSet$max_voices(json.getInt("max_voices"));
        }
        return obj;
    }

    /**
     * Fills a plain instance from the stream and calls the realm only at the end through
     * copyToRealmOrUpdate, so a parse error throws before anything is written.
     */
    public static CollectionVoiceGroupModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final CollectionVoiceGroupModel obj = new CollectionVoiceGroupModel();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // A JSON null is consumed with skipValue and stored as a null key; in both
                // branches the key counts as present.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$_id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$_id(null);
                }
                jsonHasPrimaryKey = true;
                continue;
            }
            if (name.equals("max_voices")) {
                // The null token is consumed before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'max_voices' to null.");
                }
                obj.realmSet$max_voices(reader.nextInt());
                continue;
            }
            // Unknown names are skipped along with their whole value, nested objects and arrays
            // included, so extra JSON fields are tolerated.
            reader.skipValue();
        }
        reader.endObject();
        // Checked only after the whole object has been read; for example {"max_voices":4} is
        // parsed fully and then throws here.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy, with default values off and no excluded fields.
     */
    static xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CollectionVoiceGroupModel.class), false,
            Collections.<String>emptyList());
        xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy obj = new xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument itself if it is already a live proxy of a realm at the same path.
     * Otherwise it returns a cached result, updates an existing row with the same _id (only when
     * update is true), or makes a fresh copy.
     */
    public static CollectionVoiceGroupModel copyOrUpdate(Realm realm, CollectionVoiceGroupModelColumnInfo columnInfo,
        CollectionVoiceGroupModel object, boolean update, Map cache, Set flags) {
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object of the same file
                // opened on another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for this call, so an object
        // reached twice is resolved once.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (CollectionVoiceGroupModel) cachedRealmObject;
        }

        xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CollectionVoiceGroupModel.class);
            // The lookup is by _id; -1 means no such row, which falls through to copy and inserts
            // a new one.
            long objKey = table.findFirstString(columnInfo.idColumnKey, object.realmGet$_id());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy();
                    // The proxy is cached before update runs, so any later lookup of the same
                    // source object returns this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return canUpdate
            ? update(realm, columnInfo, realmObject, object, cache, flags)
            : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static CollectionVoiceGroupModel copy(Realm realm, CollectionVoiceGroupModelColumnInfo columnInfo,
        CollectionVoiceGroupModel newObject, boolean update, Map cache, Set flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CollectionVoiceGroupModel) cachedRealmObject;
        }

        Table table = realm.getTable(CollectionVoiceGroupModel.class);
        // Values are staged in the builder and written together when createNewObject runs; the
        // flags set is passed through to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColumnKey, newObject.realmGet$_id());
        builder.addInteger(columnInfo.maxVoicesColumnKey, Integer.valueOf(newObject.realmGet$max_voices()));

        // The new row is wrapped through newProxyInstance and cached under the source object.
        xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes through native table calls without creating a proxy and returns the row's object key.
     * A proxy already in this realm just returns its own key and writes nothing.
     */
    public static long insert(Realm realm, CollectionVoiceGroupModel object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CollectionVoiceGroupModel.class);
        long tableNativePtr = table.getNativePtr();
        CollectionVoiceGroupModelColumnInfo columnInfo = (CollectionVoiceGroupModelColumnInfo) realm.getSchema().getColumnInfo(CollectionVoiceGroupModel.class);
        long pkColumnKey = columnInfo.idColumnKey;
        String primaryKeyValue = object.realmGet$_id();
        long objKey;
        // A null key skips the lookup and goes straight to creating a row with a null primary key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with the same _id is an error here, which is what sets insert apart
            // from insertOrUpdate, which writes into the found row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the mapping from source object to row key in the caller's cache.
        cache.put(object, objKey);
        // The false marks this as an ordinary write, not a default-value write.
        Table.nativeSetLong(tableNativePtr, columnInfo.maxVoicesColumnKey, objKey, object.realmGet$max_voices(), false);
        return objKey;
    }

    /**
     * Batch form of insert: it resolves the table and column info once, then handles each object
     * like the single form. Objects already in the cache are skipped. A duplicate _id throws
     * partway through, after earlier objects from the iterator have already been written.
     */
    public static void insert(Realm realm, Iterator objects, Map cache) {
        Table table = realm.getTable(CollectionVoiceGroupModel.class);
        long tableNativePtr = table.getNativePtr();
        CollectionVoiceGroupModelColumnInfo columnInfo = (CollectionVoiceGroupModelColumnInfo) realm.getSchema().getColumnInfo(CollectionVoiceGroupModel.class);
        long pkColumnKey = columnInfo.idColumnKey;
        while (objects.hasNext()) {
            CollectionVoiceGroupModel object = (CollectionVoiceGroupModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                    && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy of this realm is recorded with its existing key and is not
                    // rewritten.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$_id();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxVoicesColumnKey, objKey, object.realmGet$max_voices(), false);
        }
    }

    /**
     * Works like insert, but a row found by _id is reused and overwritten instead of rejected. For
     * example, storing _id "a" with max_voices 4 over an existing "a" holding 2 leaves one row
     * holding 4.
     */
    public static long insertOrUpdate(Realm realm, CollectionVoiceGroupModel object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CollectionVoiceGroupModel.class);
        long tableNativePtr = table.getNativePtr();
        CollectionVoiceGroupModelColumnInfo columnInfo = (CollectionVoiceGroupModelColumnInfo) realm.getSchema().getColumnInfo(CollectionVoiceGroupModel.class);
        long pkColumnKey = columnInfo.idColumnKey;
        String primaryKeyValue = object.realmGet$_id();
        long foundKey;
        if (primaryKeyValue != null) {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            foundKey = -1L;
        }
        // Creates a row only when the lookup missed; a found row keeps its key and only max_voices
        // is written below.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxVoicesColumnKey, objKey, object.realmGet$max_voices(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-realm skipping as the batch
     * insert but no duplicate error.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, Map cache) {
        Table table = realm.getTable(CollectionVoiceGroupModel.class);
        long tableNativePtr = table.getNativePtr();
        CollectionVoiceGroupModelColumnInfo columnInfo = (CollectionVoiceGroupModelColumnInfo) realm.getSchema().getColumnInfo(CollectionVoiceGroupModel.class);
        long pkColumnKey = columnInfo.idColumnKey;
        while (objects.hasNext()) {
            CollectionVoiceGroupModel object = (CollectionVoiceGroupModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                    && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$_id();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxVoicesColumnKey, objKey, object.realmGet$max_voices(), false);
        }
    }

    /**
     * Returns an unmanaged object carrying _id and max_voices. It returns null when realmObject is
     * null or currentDepth exceeds maxDepth; for example depth 3 with max 2 yields null.
     */
    public static CollectionVoiceGroupModel createDetachedCopy(CollectionVoiceGroupModel realmObject, int currentDepth,
        int maxDepth, Map cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Cache values are CacheData entries that pair the copy with the shallowest depth at which
        // it was reached.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        CollectionVoiceGroupModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CollectionVoiceGroupModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this call reaches the object at a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (CollectionVoiceGroupModel) cachedObject.object;
            }
            unmanagedObject = (CollectionVoiceGroupModel) cachedObject.object;
            // The same instance is refilled rather than replaced, so references handed out earlier
            // see the refreshed fields.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Reads go through the managed getters, so the source realm must still be valid at this
        // point.
        unmanagedObject.realmSet$_id(realmObject.realmGet$_id());
        unmanagedObject.realmSet$max_voices(realmObject.realmGet$max_voices());
        return unmanagedObject;
    }

    // Writes the values of newObject into the existing managed row of realmObject
    static CollectionVoiceGroupModel update(Realm realm, CollectionVoiceGroupModelColumnInfo columnInfo,
        CollectionVoiceGroupModel realmObject, CollectionVoiceGroupModel newObject, Map cache, Set flags) {
        // Both columns are staged, including _id, which equals the key the row was found by in
        // copyOrUpdate. The managed realmObject is returned, so it reflects the new values.
        Table table = realm.getTable(CollectionVoiceGroupModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColumnKey, newObject.realmGet$_id());
        builder.addInteger(columnInfo.maxVoicesColumnKey, Integer.valueOf(newObject.realmGet$max_voices()));
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("all")
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and object key, which equals also compares, so equal
        // proxies hash alike; field values play no part, so the hash stays the same when
        // max_voices changes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its two halves, the same way Long.hashCode
        // does.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy aCollectionVoiceGroupModel = (xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy) o;

        BaseRealm myRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCollectionVoiceGroupModel.proxyState.getRealm$realm();
        String path1 = myRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (myRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read from realm instances at different versions compare unequal even when they
        // point at the same row.
        if (!myRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aCollectionVoiceGroupModel.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCollectionVoiceGroupModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed string instead of reading its row, which the getters'
        // validity check would reject.
        if (!RealmObject.isValid(this)) return "Invalid object";
        // For example, _id "g1" with max_voices 4 prints CollectionVoiceGroupModel =
        // proxy[{_id:g1},{max_voices:4}].
        StringBuilder stringBuilder = new StringBuilder("CollectionVoiceGroupModel = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max_voices:");
        stringBuilder.append(realmGet$max_voices());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
