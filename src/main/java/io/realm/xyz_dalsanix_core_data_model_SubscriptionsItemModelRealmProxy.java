/*
 * Binds the fields of SubscriptionsItemModel to a row of a Realm table, so that reads and writes
 * on a managed instance go straight to the database instead of to Java fields. A static schema
 * declares twelve nullable columns. SubscriptionsItemModelColumnInfo resolves their column keys
 * for an open Realm, and each proxy gets those keys, its Realm and its Row through the
 * thread-local object context, which newProxyInstance fills before construction and clears after.
 * copy, copyOrUpdate, insert and insertOrUpdate bring data in and share a caller-supplied cache
 * that maps each source object to its result, while the two JSON readers parse input into new
 * rows. createDetachedCopy moves data back out into a plain SubscriptionsItemModel, and equality
 * and hashing depend on Realm path, table and object key, never on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.dalsanix.core.data.model.SubscriptionsItemModel;

/**
 * Class that connects {@link xyz.dalsanix.core.data.model.SubscriptionsItemModel} to the underlying data. The connection
 * is done by using a {@link Row} instance that points to the correct location of the object in the database.
 */
public class xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxy extends SubscriptionsItemModel
        implements RealmObjectProxy, xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface {

    /**
     * Built once when the class loads; getSchemaInfo returns this same instance to every caller.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Declares the twelve persisted columns in the same order that the accessors, copy and the
     * ColumnInfo constructor use. A column added here also needs an index field, an
     * addColumnDetails call and a line in copy(ColumnInfo, ColumnInfo) inside
     * SubscriptionsItemModelColumnInfo, or no proxy will ever know its key.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        // The 12 must equal the number of addPersistedProperty calls below and the super(12) in
        // SubscriptionsItemModelColumnInfo; the trailing 0 matches the absence of any computed
        // property in this schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SubscriptionsItemModel", false, 12, 0);

        // Every column passes the same three false flags, and every getter below can return null
        // when the row holds no value, so all twelve fields behave as optional.
        builder.addPersistedProperty("", "startTimeMillis", RealmFieldType.INTEGER, false, false, false);

        builder.addPersistedProperty("", "expiryTimeMillis", RealmFieldType.INTEGER, false, false, false);

        builder.addPersistedProperty("", "autoRenewing", RealmFieldType.BOOLEAN, false, false, false);

        builder.addPersistedProperty("", "priceCurrencyCode", RealmFieldType.STRING, false, false, false);

        // Stored as a 64-bit INTEGER column, so micro-unit amounts well past the int range fit
        // without loss.
        builder.addPersistedProperty("", "priceAmountMicros", RealmFieldType.INTEGER, false, false, false);

        builder.addPersistedProperty("", "countryCode", RealmFieldType.STRING, false, false, false);

        builder.addPersistedProperty("", "developerPayload", RealmFieldType.STRING, false, false, false);

        // INTEGER like the time fields; the Java side reads and writes it as a Long.
        builder.addPersistedProperty("", "cancelReason", RealmFieldType.INTEGER, false, false, false);

        builder.addPersistedProperty("", "orderId", RealmFieldType.STRING, false, false, false);

        // purchaseType and acknowledgementState are plain INTEGER columns in storage too; only
        // their Java accessors narrow the value to Integer.
        builder.addPersistedProperty("", "purchaseType", RealmFieldType.INTEGER, false, false, false);

        builder.addPersistedProperty("", "acknowledgementState", RealmFieldType.INTEGER, false, false, false);

        builder.addPersistedProperty("", "kind", RealmFieldType.STRING, false, false, false);

        return builder.build();
    }

    /**
     * Column keys for the Realm this proxy belongs to. It stays null until
     * realm$injectObjectContext runs, and every accessor indexes the row with it afterwards.
     */
    private SubscriptionsItemModelColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row, the default-value flag and the excluded fields for this proxy. It
     * is null until realm$injectObjectContext runs, and every accessor here dereferences it
     * without a null check.
     */
    private ProxyState<SubscriptionsItemModel> proxyState;

    /**
     * Package-private; newProxyInstance is the caller shown here, and it fills the thread-local
     * context before calling. proxyState must already be set by realm$injectObjectContext when
     * this line runs, since that method is what creates it. Once construction is marked finished,
     * the setters leave their under-construction path and write through the Row.
     */
    xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the pending context for this thread into the proxy: the column info, the Realm, the
     * Row, whether setter calls during construction may write defaults, and the excluded fields.
     * The early return makes this run only once per proxy, so a later call cannot swap the row
     * under an existing object. It must run while newProxyInstance holds the context set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SubscriptionsItemModelColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<SubscriptionsItemModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$startTimeMillis() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startTimeMillisIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.startTimeMillisIndex);
    }

    @Override
    public void realmSet$startTimeMillis(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null test has to come before setLong: Java unboxes the Long for that call, and a
            // null would throw NullPointerException.
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeMillisIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.startTimeMillisIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTimeMillisIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.startTimeMillisIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$expiryTimeMillis() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.expiryTimeMillisIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.expiryTimeMillisIndex);
    }

    @Override
    public void realmSet$expiryTimeMillis(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiryTimeMillisIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.expiryTimeMillisIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiryTimeMillisIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.expiryTimeMillisIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$autoRenewing() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.autoRenewingIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.autoRenewingIndex);
    }

    @Override
    public void realmSet$autoRenewing(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.autoRenewingIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.autoRenewingIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.autoRenewingIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.autoRenewingIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$priceCurrencyCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.priceCurrencyCodeIndex);
    }

    @Override
    public void realmSet$priceCurrencyCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceCurrencyCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.priceCurrencyCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceCurrencyCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.priceCurrencyCodeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$priceAmountMicros() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.priceAmountMicrosIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.priceAmountMicrosIndex);
    }

    @Override
    public void realmSet$priceAmountMicros(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceAmountMicrosIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.priceAmountMicrosIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceAmountMicrosIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.priceAmountMicrosIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$countryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryCodeIndex);
    }

    @Override
    public void realmSet$countryCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.countryCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryCodeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$developerPayload() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.developerPayloadIndex);
    }

    @Override
    public void realmSet$developerPayload(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.developerPayloadIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.developerPayloadIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.developerPayloadIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.developerPayloadIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$cancelReason() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cancelReasonIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.cancelReasonIndex);
    }

    @Override
    public void realmSet$cancelReason(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cancelReasonIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.cancelReasonIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cancelReasonIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.cancelReasonIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$orderId() {
        // String column read with no null test, like the other text fields.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderIdIndex);
    }

    @Override
    public void realmSet$orderId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.orderIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$purchaseType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.purchaseTypeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.purchaseTypeIndex);
    }

    @Override
    public void realmSet$purchaseType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.purchaseTypeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.purchaseTypeIndex, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.purchaseTypeIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.purchaseTypeIndex, value.intValue());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$acknowledgementState() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.acknowledgementStateIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.acknowledgementStateIndex);
    }

    @Override
    public void realmSet$acknowledgementState(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.acknowledgementStateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.acknowledgementStateIndex, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.acknowledgementStateIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.acknowledgementStateIndex, value.intValue());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$kind() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.kindIndex);
    }

    @Override
    public void realmSet$kind(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.kindIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.kindIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kindIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.kindIndex, value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Resolves column keys against the schema it is given, so each opened schema gets its own info
     * object.
     */
    public static SubscriptionsItemModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SubscriptionsItemModelColumnInfo(schemaInfo);
    }

    /**
     * Produces an unmanaged SubscriptionsItemModel that holds the current values of a managed one,
     * and returns null for a null object or once currentDepth exceeds maxDepth. The cache maps
     * each source to its copy and to the shallowest depth at which it was filled. A source met
     * again at the same or a deeper level reuses its copy, while one met at a shallower level is
     * refilled and its minDepth lowered. Example: first seen at depth 2, then at depth 1; since 1
     * < 2, the fields are copied again and minDepth becomes 1.
     */
    @SuppressWarnings("all")
    public static SubscriptionsItemModel createDetachedCopy(SubscriptionsItemModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData<RealmModel>) cache.get(realmObject);
        SubscriptionsItemModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SubscriptionsItemModel();
            // The entry is registered before the fields are filled, so a later lookup of the same
            // source in this cache finds this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (SubscriptionsItemModel) cachedObject.object;
            }
            unmanagedObject = (SubscriptionsItemModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter on the managed source checks its Realm, so this copying must happen where
        // that Realm is open and usable.
        unmanagedObject.realmSet$startTimeMillis(realmObject.realmGet$startTimeMillis());
        unmanagedObject.realmSet$expiryTimeMillis(realmObject.realmGet$expiryTimeMillis());
        unmanagedObject.realmSet$autoRenewing(realmObject.realmGet$autoRenewing());
        unmanagedObject.realmSet$priceCurrencyCode(realmObject.realmGet$priceCurrencyCode());
        unmanagedObject.realmSet$priceAmountMicros(realmObject.realmGet$priceAmountMicros());
        unmanagedObject.realmSet$countryCode(realmObject.realmGet$countryCode());
        unmanagedObject.realmSet$developerPayload(realmObject.realmGet$developerPayload());
        unmanagedObject.realmSet$cancelReason(realmObject.realmGet$cancelReason());
        unmanagedObject.realmSet$orderId(realmObject.realmGet$orderId());
        unmanagedObject.realmSet$purchaseType(realmObject.realmGet$purchaseType());
        unmanagedObject.realmSet$acknowledgementState(realmObject.realmGet$acknowledgementState());
        unmanagedObject.realmSet$kind(realmObject.realmGet$kind());

        return unmanagedObject;
    }

    /**
     * Returns a managed object for the given one in this Realm. A live managed object from this
     * same Realm file is returned unchanged. One from a Realm on another thread is refused with
     * IllegalArgumentException. Frozen objects skip both checks and are copied, as are objects
     * from a Realm at a different path on this thread. A source already in the cache returns its
     * earlier copy, so one source never yields two rows within one cache.
     */
    public static SubscriptionsItemModel copyOrUpdate(Realm realm, SubscriptionsItemModelColumnInfo columnInfo, SubscriptionsItemModel object, boolean update, Map cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // refused even when it lives in this same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Lets a source seen earlier in the same copy run map to the row already made for it.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SubscriptionsItemModel) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all twelve values into one OsObjectBuilder and then creates the row in one step.
     * Each getter's result is handed over as it is, nulls included, and the flags set from the
     * caller is passed to the builder unchanged.
     */
    public static SubscriptionsItemModel copy(Realm realm, SubscriptionsItemModelColumnInfo columnInfo, SubscriptionsItemModel newObject, boolean update, Map cache, Set flags) {
        // Checked again here because copy can be called directly as well as through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SubscriptionsItemModel) cachedRealmObject;
        }
        Table table = realm.getTable(SubscriptionsItemModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.startTimeMillisIndex, newObject.realmGet$startTimeMillis());
        builder.addInteger(columnInfo.expiryTimeMillisIndex, newObject.realmGet$expiryTimeMillis());
        builder.addBoolean(columnInfo.autoRenewingIndex, newObject.realmGet$autoRenewing());
        builder.addString(columnInfo.priceCurrencyCodeIndex, newObject.realmGet$priceCurrencyCode());
        builder.addInteger(columnInfo.priceAmountMicrosIndex, newObject.realmGet$priceAmountMicros());
        builder.addString(columnInfo.countryCodeIndex, newObject.realmGet$countryCode());
        builder.addString(columnInfo.developerPayloadIndex, newObject.realmGet$developerPayload());
        builder.addInteger(columnInfo.cancelReasonIndex, newObject.realmGet$cancelReason());
        builder.addString(columnInfo.orderIdIndex, newObject.realmGet$orderId());
        builder.addInteger(columnInfo.purchaseTypeIndex, newObject.realmGet$purchaseType());
        builder.addInteger(columnInfo.acknowledgementStateIndex, newObject.realmGet$acknowledgementState());
        builder.addString(columnInfo.kindIndex, newObject.realmGet$kind());
        // The proxy for the new row is built through newProxyInstance, so it gets its Realm, Row
        // and column info from the thread-local context.
        xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Keyed by the source object, so a second request for the same source with this cache
        // returns this proxy instead of creating another row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Sets this thread's object context to the given Realm and Row, the schema's column info,
     * refused default values and no excluded fields. It then constructs the proxy, which picks up
     * that context in realm$injectObjectContext. Clearing the context afterwards keeps the next
     * proxy built on this thread from inheriting this row.
     */
    static xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(SubscriptionsItemModel.class), false,
                Collections.emptyList());
        xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxy proxy = new xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxy();
        context.clear();
        return proxy;
    }

    /**
     * Creates a new row first, then applies only the keys present in the JSON. A key mapped to
     * JSON null stores null, and a missing key leaves the column as the new row has it. The typed
     * getters throw JSONException when a value cannot be read as that type, for example the text
     * "abc" under startTimeMillis.
     */
    public static SubscriptionsItemModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        SubscriptionsItemModel obj = realm.createObjectInternal(SubscriptionsItemModel.class, true,
                Collections.emptyList());
        // Both tests are needed: has is true for a key mapped to JSON null, and getLong on that
        // value would throw rather than return null.
        if (json.has("startTimeMillis")) {
            if (json.isNull("startTimeMillis")) {
                obj.realmSet$startTimeMillis(null);
            } else {
                obj.realmSet$startTimeMillis(json.getLong("startTimeMillis"));
            }
        }
        if (json.has("expiryTimeMillis")) {
            if (json.isNull("expiryTimeMillis")) {
                obj.realmSet$expiryTimeMillis(null);
            } else {
                obj.realmSet$expiryTimeMillis(json.getLong("expiryTimeMillis"));
            }
        }
        if (json.has("autoRenewing")) {
            if (json.isNull("autoRenewing")) {
                obj.realmSet$autoRenewing(null);
            } else {
                // getBoolean also accepts the strings "true" and "false" in any case; other values
                // throw JSONException.
                obj.realmSet$autoRenewing(json.getBoolean("autoRenewing"));
            }
        }
        if (json.has("priceCurrencyCode")) {
            if (json.isNull("priceCurrencyCode")) {
                obj.realmSet$priceCurrencyCode(null);
            } else {
                // getString converts a non-string value to its text, so a number 840 here would be
                // stored as "840".
                obj.realmSet$priceCurrencyCode(json.getString("priceCurrencyCode"));
            }
        }
        if (json.has("priceAmountMicros")) {
            if (json.isNull("priceAmountMicros")) {
                obj.realmSet$priceAmountMicros(null);
            } else {
                obj.realmSet$priceAmountMicros(json.getLong("priceAmountMicros"));
            }
        }
        if (json.has("countryCode")) {
            if (json.isNull("countryCode")) {
                obj.realmSet$countryCode(null);
            } else {
                obj.realmSet$countryCode(json.getString("countryCode"));
            }
        }
        if (json.has("developerPayload")) {
            if (json.isNull("developerPayload")) {
                obj.realmSet$developerPayload(null);
            } else {
                obj.realmSet$developerPayload(json.getString("developerPayload"));
            }
        }
        if (json.has("cancelReason")) {
            if (json.isNull("cancelReason")) {
                obj.realmSet$cancelReason(null);
            } else {
                obj.realmSet$cancelReason(json.getLong("cancelReason"));
            }
        }
        if (json.has("orderId")) {
            if (json.isNull("orderId")) {
                obj.realmSet$orderId(null);
            } else {
                obj.realmSet$orderId(json.getString("orderId"));
            }
        }
        if (json.has("purchaseType")) {
            if (json.isNull("purchaseType")) {
                obj.realmSet$purchaseType(null);
            } else {
                // getInt narrows through the JSON number, so a fractional value such as 1.9
                // becomes 1 before it reaches the setter.
                obj.realmSet$purchaseType(json.getInt("purchaseType"));
            }
        }
        if (json.has("acknowledgementState")) {
            if (json.isNull("acknowledgementState")) {
                obj.realmSet$acknowledgementState(null);
            } else {
                obj.realmSet$acknowledgementState(json.getInt("acknowledgementState"));
            }
        }
        if (json.has("kind")) {
            if (json.isNull("kind")) {
                obj.realmSet$kind(null);
            } else {
                obj.realmSet$kind(json.getString("kind"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged SubscriptionsItemModel, then copies
     * it into the Realm, so the returned object is the managed copy and not obj. Names outside the
     * schema are skipped. If a name repeats, the later value wins, because each occurrence calls
     * the setter again.
     */
    public static SubscriptionsItemModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        SubscriptionsItemModel obj = new SubscriptionsItemModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("startTimeMillis")) {
                // A null token must be consumed with skipValue before the setter runs; otherwise
                // the null would still be waiting when nextName runs on the next pass, and the
                // reader would throw.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startTimeMillis(reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$startTimeMillis(null);
                }
            } else if (name.equals("expiryTimeMillis")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$expiryTimeMillis(reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$expiryTimeMillis(null);
                }
            } else if (name.equals("autoRenewing")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$autoRenewing(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$autoRenewing(null);
                }
            } else if (name.equals("priceCurrencyCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$priceCurrencyCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$priceCurrencyCode(null);
                }
            } else if (name.equals("priceAmountMicros")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$priceAmountMicros(reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$priceAmountMicros(null);
                }
            } else if (name.equals("countryCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$countryCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$countryCode(null);
                }
            } else if (name.equals("developerPayload")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$developerPayload(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$developerPayload(null);
                }
            } else if (name.equals("cancelReason")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cancelReason(reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$cancelReason(null);
                }
            } else if (name.equals("orderId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$orderId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$orderId(null);
                }
            } else if (name.equals("purchaseType")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for a number that is not an exact int,
                    // such as 1.5, so the whole read fails rather than rounding.
                    obj.realmSet$purchaseType(reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$purchaseType(null);
                }
            } else if (name.equals("acknowledgementState")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$acknowledgementState(reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$acknowledgementState(null);
                }
            } else if (name.equals("kind")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$kind(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$kind(null);
                }
            } else {
                // Unknown names still have a value to consume, and skipValue keeps the reader in
                // step for the next nextName.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled unmanaged object into a row; obj itself stays unmanaged and
        // can be dropped.
        return realm.copyToRealm(obj);
    }

    // Writes only the non-null fields of the object into a new row.
    public static long insert(Realm realm, SubscriptionsItemModel object, Map cache) {
        // A live managed object from this Realm is not written again, and its own object key is
        // returned. Frozen objects fall through and get a new row even when they come from this
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SubscriptionsItemModel.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionsItemModelColumnInfo columnInfo = (SubscriptionsItemModelColumnInfo) realm.getSchema().getColumnInfo(SubscriptionsItemModel.class);
        // The row is created before any field is read, and its key is cached under the object at
        // once, so callers can find the key through the cache as well as through the return value.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Fields are read through Number so that the Long and Integer getters share one write
        // path; longValue widens an Integer 3 to 3L.
        Number startTimeMillis = object.realmGet$startTimeMillis();
        // A null field is simply not written, so that column keeps whatever a freshly created row
        // holds.
        if (startTimeMillis != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimeMillisIndex, objKey, startTimeMillis.longValue(), false);
        }
        Number expiryTimeMillis = object.realmGet$expiryTimeMillis();
        if (expiryTimeMillis != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.expiryTimeMillisIndex, objKey, expiryTimeMillis.longValue(), false);
        }
        Boolean autoRenewing = object.realmGet$autoRenewing();
        if (autoRenewing != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.autoRenewingIndex, objKey, autoRenewing, false);
        }
        String priceCurrencyCode = object.realmGet$priceCurrencyCode();
        if (priceCurrencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceCurrencyCodeIndex, objKey, priceCurrencyCode, false);
        }
        Number priceAmountMicros = object.realmGet$priceAmountMicros();
        if (priceAmountMicros != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.priceAmountMicrosIndex, objKey, priceAmountMicros.longValue(), false);
        }
        String countryCode = object.realmGet$countryCode();
        if (countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, objKey, countryCode, false);
        }
        String developerPayload = object.realmGet$developerPayload();
        if (developerPayload != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.developerPayloadIndex, objKey, developerPayload, false);
        }
        Number cancelReason = object.realmGet$cancelReason();
        if (cancelReason != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cancelReasonIndex, objKey, cancelReason.longValue(), false);
        }
        String orderId = object.realmGet$orderId();
        if (orderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, objKey, orderId, false);
        }
        Number purchaseType = object.realmGet$purchaseType();
        if (purchaseType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.purchaseTypeIndex, objKey, purchaseType.longValue(), false);
        }
        Number acknowledgementState = object.realmGet$acknowledgementState();
        if (acknowledgementState != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.acknowledgementStateIndex, objKey, acknowledgementState.longValue(), false);
        }
        String kind = object.realmGet$kind();
        if (kind != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kindIndex, objKey, kind, false);
        }
        return objKey;
    }

    /**
     * Inserts many objects, looking up the table pointer and column info only once. An object
     * already in the cache, including one added earlier in this same loop, is skipped, so an
     * object that appears twice in the iterator yields one row. Nothing is returned; callers read
     * the new keys from the cache.
     */
    public static void insert(Realm realm, Iterator objects, Map cache) {
        Table table = realm.getTable(SubscriptionsItemModel.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionsItemModelColumnInfo columnInfo = (SubscriptionsItemModelColumnInfo) realm.getSchema().getColumnInfo(SubscriptionsItemModel.class);
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything that is not a
            // SubscriptionsItemModel, leaving the rows written so far in place.
            SubscriptionsItemModel object = (SubscriptionsItemModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live managed object from this Realm is recorded with its existing key and
                    // not copied, so later cache lookups still resolve it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each new row is cached immediately under its source object, before any field is
            // written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Number startTimeMillis = object.realmGet$startTimeMillis();
            if (startTimeMillis != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.startTimeMillisIndex, objKey, startTimeMillis.longValue(), false);
            }
            Number expiryTimeMillis = object.realmGet$expiryTimeMillis();
            if (expiryTimeMillis != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.expiryTimeMillisIndex, objKey, expiryTimeMillis.longValue(), false);
            }
            Boolean autoRenewing = object.realmGet$autoRenewing();
            if (autoRenewing != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.autoRenewingIndex, objKey, autoRenewing, false);
            }
            String priceCurrencyCode = object.realmGet$priceCurrencyCode();
            if (priceCurrencyCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priceCurrencyCodeIndex, objKey, priceCurrencyCode, false);
            }
            Number priceAmountMicros = object.realmGet$priceAmountMicros();
            if (priceAmountMicros != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.priceAmountMicrosIndex, objKey, priceAmountMicros.longValue(), false);
            }
            String countryCode = object.realmGet$countryCode();
            if (countryCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, objKey, countryCode, false);
            }
            String developerPayload = object.realmGet$developerPayload();
            if (developerPayload != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.developerPayloadIndex, objKey, developerPayload, false);
            }
            Number cancelReason = object.realmGet$cancelReason();
            if (cancelReason != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.cancelReasonIndex, objKey, cancelReason.longValue(), false);
            }
            String orderId = object.realmGet$orderId();
            if (orderId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, objKey, orderId, false);
            }
            Number purchaseType = object.realmGet$purchaseType();
            if (purchaseType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.purchaseTypeIndex, objKey, purchaseType.longValue(), false);
            }
            Number acknowledgementState = object.realmGet$acknowledgementState();
            if (acknowledgementState != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.acknowledgementStateIndex, objKey, acknowledgementState.longValue(), false);
            }
            String kind = object.realmGet$kind();
            if (kind != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.kindIndex, objKey, kind, false);
            }
        }
    }

    // Writes every field of the object into a new row, storing null for missing values.
    public static long insertOrUpdate(Realm realm, SubscriptionsItemModel object, Map cache) {
        // Skips live managed objects from this Realm in the same way as insert and returns their
        // key. Every other object, frozen ones included, gets a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SubscriptionsItemModel.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionsItemModelColumnInfo columnInfo = (SubscriptionsItemModelColumnInfo) realm.getSchema().getColumnInfo(SubscriptionsItemModel.class);
        // Each field below is written either with its value or with setNull, so a column added to
        // the schema needs both branches here and in the batch method.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Number startTimeMillis = object.realmGet$startTimeMillis();
        if (startTimeMillis != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimeMillisIndex, objKey, startTimeMillis.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeMillisIndex, objKey, false);
        }
        Number expiryTimeMillis = object.realmGet$expiryTimeMillis();
        if (expiryTimeMillis != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.expiryTimeMillisIndex, objKey, expiryTimeMillis.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiryTimeMillisIndex, objKey, false);
        }
        Boolean autoRenewing = object.realmGet$autoRenewing();
        if (autoRenewing != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.autoRenewingIndex, objKey, autoRenewing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.autoRenewingIndex, objKey, false);
        }
        String priceCurrencyCode = object.realmGet$priceCurrencyCode();
        if (priceCurrencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceCurrencyCodeIndex, objKey, priceCurrencyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceCurrencyCodeIndex, objKey, false);
        }
        Number priceAmountMicros = object.realmGet$priceAmountMicros();
        if (priceAmountMicros != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.priceAmountMicrosIndex, objKey, priceAmountMicros.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceAmountMicrosIndex, objKey, false);
        }
        String countryCode = object.realmGet$countryCode();
        if (countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, objKey, countryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeIndex, objKey, false);
        }
        String developerPayload = object.realmGet$developerPayload();
        if (developerPayload != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.developerPayloadIndex, objKey, developerPayload, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.developerPayloadIndex, objKey, false);
        }
        Number cancelReason = object.realmGet$cancelReason();
        if (cancelReason != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cancelReasonIndex, objKey, cancelReason.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cancelReasonIndex, objKey, false);
        }
        String orderId = object.realmGet$orderId();
        if (orderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, objKey, orderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderIdIndex, objKey, false);
        }
        Number purchaseType = object.realmGet$purchaseType();
        if (purchaseType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.purchaseTypeIndex, objKey, purchaseType.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purchaseTypeIndex, objKey, false);
        }
        Number acknowledgementState = object.realmGet$acknowledgementState();
        if (acknowledgementState != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.acknowledgementStateIndex, objKey, acknowledgementState.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.acknowledgementStateIndex, objKey, false);
        }
        String kind = object.realmGet$kind();
        if (kind != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kindIndex, objKey, kind, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kindIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It skips cached and live same-Realm objects just as the batch
     * insert does, but writes each field as either its value or an explicit null, following the
     * single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, Map cache) {
        Table table = realm.getTable(SubscriptionsItemModel.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionsItemModelColumnInfo columnInfo = (SubscriptionsItemModelColumnInfo) realm.getSchema().getColumnInfo(SubscriptionsItemModel.class);
        while (objects.hasNext()) {
            // The cast fails with ClassCastException for a foreign element; rows written before
            // that point stay in place.
            SubscriptionsItemModel object = (SubscriptionsItemModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Like the other writers, the row is created and cached before its fields are written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Number startTimeMillis = object.realmGet$startTimeMillis();
            if (startTimeMillis != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.startTimeMillisIndex, objKey, startTimeMillis.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTimeMillisIndex, objKey, false);
            }
            Number expiryTimeMillis = object.realmGet$expiryTimeMillis();
            if (expiryTimeMillis != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.expiryTimeMillisIndex, objKey, expiryTimeMillis.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expiryTimeMillisIndex, objKey, false);
            }
            Boolean autoRenewing = object.realmGet$autoRenewing();
            if (autoRenewing != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.autoRenewingIndex, objKey, autoRenewing, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.autoRenewingIndex, objKey, false);
            }
            String priceCurrencyCode = object.realmGet$priceCurrencyCode();
            if (priceCurrencyCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priceCurrencyCodeIndex, objKey, priceCurrencyCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priceCurrencyCodeIndex, objKey, false);
            }
            Number priceAmountMicros = object.realmGet$priceAmountMicros();
            if (priceAmountMicros != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.priceAmountMicrosIndex, objKey, priceAmountMicros.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priceAmountMicrosIndex, objKey, false);
            }
            String countryCode = object.realmGet$countryCode();
            if (countryCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, objKey, countryCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeIndex, objKey, false);
            }
            String developerPayload = object.realmGet$developerPayload();
            if (developerPayload != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.developerPayloadIndex, objKey, developerPayload, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.developerPayloadIndex, objKey, false);
            }
            Number cancelReason = object.realmGet$cancelReason();
            if (cancelReason != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.cancelReasonIndex, objKey, cancelReason.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cancelReasonIndex, objKey, false);
            }
            String orderId = object.realmGet$orderId();
            if (orderId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, objKey, orderId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderIdIndex, objKey, false);
            }
            Number purchaseType = object.realmGet$purchaseType();
            if (purchaseType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.purchaseTypeIndex, objKey, purchaseType.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.purchaseTypeIndex, objKey, false);
            }
            Number acknowledgementState = object.realmGet$acknowledgementState();
            if (acknowledgementState != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.acknowledgementStateIndex, objKey, acknowledgementState.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.acknowledgementStateIndex, objKey, false);
            }
            String kind = object.realmGet$kind();
            if (kind != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.kindIndex, objKey, kind, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.kindIndex, objKey, false);
            }
        }
    }

    @Override
    public String toString() {
        // An invalid object, for example one whose row was deleted, prints this fixed text instead
        // of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output shape: SubscriptionsItemModel =
        // proxy[{startTimeMillis:5},{expiryTimeMillis:null},...,{kind:null}]. Each getter runs
        // twice per field, once for the null test and once for the value, and each run checks the
        // Realm again.
        StringBuilder stringBuilder = new StringBuilder("SubscriptionsItemModel = proxy[");
        stringBuilder.append("{startTimeMillis:");
        stringBuilder.append(realmGet$startTimeMillis() != null ? realmGet$startTimeMillis() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryTimeMillis:");
        stringBuilder.append(realmGet$expiryTimeMillis() != null ? realmGet$expiryTimeMillis() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoRenewing:");
        stringBuilder.append(realmGet$autoRenewing() != null ? realmGet$autoRenewing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceCurrencyCode:");
        stringBuilder.append(realmGet$priceCurrencyCode() != null ? realmGet$priceCurrencyCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceAmountMicros:");
        stringBuilder.append(realmGet$priceAmountMicros() != null ? realmGet$priceAmountMicros() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryCode:");
        stringBuilder.append(realmGet$countryCode() != null ? realmGet$countryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{developerPayload:");
        stringBuilder.append(realmGet$developerPayload() != null ? realmGet$developerPayload() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelReason:");
        stringBuilder.append(realmGet$cancelReason() != null ? realmGet$cancelReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderId:");
        stringBuilder.append(realmGet$orderId() != null ? realmGet$orderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchaseType:");
        stringBuilder.append(realmGet$purchaseType() != null ? realmGet$purchaseType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acknowledgementState:");
        stringBuilder.append(realmGet$acknowledgementState() != null ? realmGet$acknowledgementState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kind:");
        stringBuilder.append(realmGet$kind() != null ? realmGet$kind() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built only from the Realm path, table name and object key, never from field values, so
        // the hash stays the same while fields change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination. A null path or table name contributes 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves: key 5 gives 5, while
        // key 4294967296 (2^32) gives 2^32 ^ 1, which becomes 1 after the cast.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class, point into Realms with the same path,
     * frozen state and version, and name the same table and object key. A frozen snapshot and a
     * live object for the same row are therefore unequal, and so are two snapshots at different
     * versions. Leaving version out of hashCode still keeps equal objects on the same hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass rather than instanceof, so only proxies of this exact class can compare equal.
        if (getClass() != o.getClass()) return false;

        xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxy aSubscriptionsItemModel = (xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSubscriptionsItemModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant comparison: two null paths match, while a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version ids differ whenever either Realm has moved to another transaction version, so
        // the same row compared across such a change is unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSubscriptionsItemModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last; it identifies the row within the table already matched
        // above.
        if (proxyState.getRow$realm().getObjectKey() != aSubscriptionsItemModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Column keys for the twelve fields in one opened schema, so proxies can pass keys directly
     * instead of looking columns up by name on each access.
     */
    static final class SubscriptionsItemModelColumnInfo extends ColumnInfo {
        /**
         * Each field holds the value addColumnDetails returned for the column of the same name;
         * accessors and writers pass it straight to Row, Table and native setters.
         */
        long startTimeMillisIndex;
        long expiryTimeMillisIndex;
        long autoRenewingIndex;
        long priceCurrencyCodeIndex;
        long priceAmountMicrosIndex;
        long countryCodeIndex;
        long developerPayloadIndex;
        long cancelReasonIndex;
        long orderIdIndex;
        long purchaseTypeIndex;
        long acknowledgementStateIndex;
        long kindIndex;

        SubscriptionsItemModelColumnInfo(OsSchemaInfo schemaInfo) {
            // 12 sizes the base class for the columns added below and matches the column count
            // declared in createSchemaInfo.
            super(12);
            // Looks up this class's entry by the same name that createSchemaInfo registered, then
            // resolves each column by its name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SubscriptionsItemModel");
            this.startTimeMillisIndex = addColumnDetails("startTimeMillis", "startTimeMillis", objectSchemaInfo);
            this.expiryTimeMillisIndex = addColumnDetails("expiryTimeMillis", "expiryTimeMillis", objectSchemaInfo);
            this.autoRenewingIndex = addColumnDetails("autoRenewing", "autoRenewing", objectSchemaInfo);
            this.priceCurrencyCodeIndex = addColumnDetails("priceCurrencyCode", "priceCurrencyCode", objectSchemaInfo);
            this.priceAmountMicrosIndex = addColumnDetails("priceAmountMicros", "priceAmountMicros", objectSchemaInfo);
            this.countryCodeIndex = addColumnDetails("countryCode", "countryCode", objectSchemaInfo);
            this.developerPayloadIndex = addColumnDetails("developerPayload", "developerPayload", objectSchemaInfo);
            this.cancelReasonIndex = addColumnDetails("cancelReason", "cancelReason", objectSchemaInfo);
            this.orderIdIndex = addColumnDetails("orderId", "orderId", objectSchemaInfo);
            this.purchaseTypeIndex = addColumnDetails("purchaseType", "purchaseType", objectSchemaInfo);
            this.acknowledgementStateIndex = addColumnDetails("acknowledgementState", "acknowledgementState", objectSchemaInfo);
            this.kindIndex = addColumnDetails("kind", "kind", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class copies its shared state with the mutable flag, and
         * copy(src, this) then fills in the twelve keys.
         */
        SubscriptionsItemModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance holding the same keys, mutable or not as requested.
            return new SubscriptionsItemModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SubscriptionsItemModelColumnInfo src = (SubscriptionsItemModelColumnInfo) rawSrc;
            final SubscriptionsItemModelColumnInfo dst = (SubscriptionsItemModelColumnInfo) rawDst;
            dst.startTimeMillisIndex = src.startTimeMillisIndex;
            dst.expiryTimeMillisIndex = src.expiryTimeMillisIndex;
            dst.autoRenewingIndex = src.autoRenewingIndex;
            dst.priceCurrencyCodeIndex = src.priceCurrencyCodeIndex;
            dst.priceAmountMicrosIndex = src.priceAmountMicrosIndex;
            dst.countryCodeIndex = src.countryCodeIndex;
            dst.developerPayloadIndex = src.developerPayloadIndex;
            dst.cancelReasonIndex = src.cancelReasonIndex;
            dst.orderIdIndex = src.orderIdIndex;
            dst.purchaseTypeIndex = src.purchaseTypeIndex;
            dst.acknowledgementStateIndex = src.acknowledgementStateIndex;
            dst.kindIndex = src.kindIndex;
        }
    }
}
