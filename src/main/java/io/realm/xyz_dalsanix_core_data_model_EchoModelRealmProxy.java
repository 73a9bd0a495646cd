/*
 * Maps EchoModel objects onto rows of a Realm database table, and moves whole object graphs into
 * and out of that table. Each instance reads and writes one row through its ProxyState, using the
 * column keys held in EchoModelColumnInfo. The static methods handle bulk movement:
 * createOrUpdateUsingJsonObject and createUsingJsonStream read JSON, copyOrUpdate, copy and update
 * go through an OsObjectBuilder, insert and insertOrUpdate write columns directly by native table
 * pointer, and createDetachedCopy builds unmanaged EchoModel copies down to a depth limit. Linked
 * MediaModel, ElementModel, DescriptionModel, LocModel, PolygonModel and LogicModel objects are
 * passed to the matching static method of their own proxy class. Every recursive call shares one
 * identity map (the cache), so a source object reached twice maps to a single row. A proxy gets
 * its realm, row and column info from BaseRealm.objectContext, so each path here that constructs
 * one sets that context first and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import xyz.dalsanix.core.data.model.DescriptionModel;
import xyz.dalsanix.core.data.model.EchoModel;
import xyz.dalsanix.core.data.model.ElementModel;
import xyz.dalsanix.core.data.model.LocModel;
import xyz.dalsanix.core.data.model.LogicModel;
import xyz.dalsanix.core.data.model.MediaModel;
import xyz.dalsanix.core.data.model.PolygonModel;

/**
 * Each instance is a live view of one EchoModel row. Getters read the stored row, and setters
 * write it immediately. The only values the Java object keeps are the lazily built list wrappers.
 * Outside construction, every getter and setter calls checkIfValid before touching the row, so a
 * closed realm or a deleted object fails fast.
 */
public class xyz_dalsanix_core_data_model_EchoModelRealmProxy extends EchoModel
    implements RealmObjectProxy, xyz_dalsanix_core_data_model_EchoModelRealmProxyInterface {

    /**
     * Holds the column key of each of the 29 persisted EchoModel properties, looked up once by
     * name from the realm's schema. Every proxy of this type shares these keys, so getters and
     * setters address columns by key and never search by name. Adding a property means adding a
     * field, an addColumnDetails call in the schema constructor, and a line in copy(ColumnInfo,
     * ColumnInfo). The count passed to super must also grow to match.
     */
    static final class EchoModelColumnInfo extends ColumnInfo {
        /**
         * Column key of the string primary key _id. Every primary-key lookup in this class
         * searches this column: findFirstString in the JSON and copy paths, and
         * nativeFindFirstString in the insert paths.
         */
        long idIndex;
        long preMongifiedIdIndex;
        long positionIndex;
        long ownerIndex;
        long collectionIdIndex;
        long pubStatusIndex;
        long radiusIndex;
        long shapeIndex;
        long hideZoneIndex;
        long hidePlayerIndex;
        long layerIndex;
        long updatedAtIndex;
        long creationDateIndex;
        long triggerIndex;
        long slugIndex;
        long mediaIndex;
        /**
         * Column key of the elements link list. Like media, description and title, it is read
         * through getModelList or new OsList rather than getString or getLong.
         */
        long elementsIndex;
        long descriptionIndex;
        long titleIndex;
        /**
         * Column key of the single loc link. It is read with isNullLink and getLink and cleared
         * with nullifyLink, unlike the link lists.
         */
        long locIndex;
        long polygonIndex;
        long proxUuidIndex;
        long proxTrigDistIndex;
        long proxMajorIdIndex;
        long proxMinorIdIndex;
        long logicIndex;
        long logicStringIndex;
        long syncGroupIndex;
        long sizeBytesIndex;

        /**
         * Resolves every key against the "EchoModel" object schema of the open realm. Both name
         * arguments of each addColumnDetails call are the same string, so the Java-side name and
         * the stored name of each property match exactly.
         */
        EchoModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 29 passed here equals the number of addColumnDetails calls that follow, one for
            // each index field declared above.
            super(29);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EchoModel");
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.preMongifiedIdIndex = addColumnDetails("pre_mongified_id", "pre_mongified_id", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.ownerIndex = addColumnDetails("owner", "owner", objectSchemaInfo);
            this.collectionIdIndex = addColumnDetails("collection_id", "collection_id", objectSchemaInfo);
            this.pubStatusIndex = addColumnDetails("pub_status", "pub_status", objectSchemaInfo);
            this.radiusIndex = addColumnDetails("radius", "radius", objectSchemaInfo);
            this.shapeIndex = addColumnDetails("shape", "shape", objectSchemaInfo);
            this.hideZoneIndex = addColumnDetails("hide_zone", "hide_zone", objectSchemaInfo);
            this.hidePlayerIndex = addColumnDetails("hide_player", "hide_player", objectSchemaInfo);
            this.layerIndex = addColumnDetails("layer", "layer", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updated_at", "updated_at", objectSchemaInfo);
            this.creationDateIndex = addColumnDetails("creation_date", "creation_date", objectSchemaInfo);
            this.triggerIndex = addColumnDetails("trigger", "trigger", objectSchemaInfo);
            this.slugIndex = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.mediaIndex = addColumnDetails("media", "media", objectSchemaInfo);
            this.elementsIndex = addColumnDetails("elements", "elements", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.locIndex = addColumnDetails("loc", "loc", objectSchemaInfo);
            this.polygonIndex = addColumnDetails("polygon", "polygon", objectSchemaInfo);
            this.proxUuidIndex = addColumnDetails("prox_uuid", "prox_uuid", objectSchemaInfo);
            this.proxTrigDistIndex = addColumnDetails("prox_trig_dist", "prox_trig_dist", objectSchemaInfo);
            this.proxMajorIdIndex = addColumnDetails("prox_major_id", "prox_major_id", objectSchemaInfo);
            this.proxMinorIdIndex = addColumnDetails("prox_minor_id", "prox_minor_id", objectSchemaInfo);
            this.logicIndex = addColumnDetails("logic", "logic", objectSchemaInfo);
            this.logicStringIndex = addColumnDetails("logicString", "logicString", objectSchemaInfo);
            this.syncGroupIndex = addColumnDetails("syncGroup", "syncGroup", objectSchemaInfo);
            this.sizeBytesIndex = addColumnDetails("sizeBytes", "sizeBytes", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column-info object with the requested mutability. The super
         * call sets up the base state, and copy(src, this) then transfers the 29 keys.
         */
        EchoModelColumnInfo(ColumnInfo src, boolean mutable) {
            // The super call runs first, so the fields below are still zero when copy fills them
            // in.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EchoModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EchoModelColumnInfo src = (EchoModelColumnInfo) rawSrc;
            final EchoModelColumnInfo dst = (EchoModelColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.preMongifiedIdIndex = src.preMongifiedIdIndex;
            dst.positionIndex = src.positionIndex;
            dst.ownerIndex = src.ownerIndex;
            dst.collectionIdIndex = src.collectionIdIndex;
            dst.pubStatusIndex = src.pubStatusIndex;
            dst.radiusIndex = src.radiusIndex;
            dst.shapeIndex = src.shapeIndex;
            dst.hideZoneIndex = src.hideZoneIndex;
            dst.hidePlayerIndex = src.hidePlayerIndex;
            dst.layerIndex = src.layerIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.creationDateIndex = src.creationDateIndex;
            dst.triggerIndex = src.triggerIndex;
            dst.slugIndex = src.slugIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.elementsIndex = src.elementsIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.titleIndex = src.titleIndex;
            dst.locIndex = src.locIndex;
            dst.polygonIndex = src.polygonIndex;
            dst.proxUuidIndex = src.proxUuidIndex;
            dst.proxTrigDistIndex = src.proxTrigDistIndex;
            dst.proxMajorIdIndex = src.proxMajorIdIndex;
            dst.proxMinorIdIndex = src.proxMinorIdIndex;
            dst.logicIndex = src.logicIndex;
            dst.logicStringIndex = src.logicStringIndex;
            dst.syncGroupIndex = src.syncGroupIndex;
            dst.sizeBytesIndex = src.sizeBytesIndex;
        }
    }

    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo. It is handed
     * out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set from the object context in realm$injectObjectContext. Every getter and setter takes its
     * column key from here, so the field must be set before any accessor runs.
     */
    private EchoModelColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the acceptDefaultValue flag and the excluded field names. It
     * stays null until realm$injectObjectContext runs, and that method uses the null value to tell
     * that it has not run yet.
     */
    private ProxyState proxyState;
    /**
     * Lazily built wrapper around the row's media link list. realmGet$media creates it on first
     * use and returns the same RealmList on later calls.
     */
    private RealmList media;
    private RealmList elements;
    /**
     * Lazy wrapper for the description link list. It is filled on first read in the same way as
     * media.
     */
    private RealmList description;
    /**
     * Lazy wrapper for the title link list. It targets DescriptionModel, just as description does.
     */
    private RealmList title;

    /**
     * Only realm$injectObjectContext assigns proxyState, so it must already have run, with the
     * object context set, by the time this body executes. newProxyInstance,
     * createOrUpdateUsingJsonObject and copyOrUpdate each set the context before calling this
     * constructor. The field has no initializer, so a value assigned earlier in construction is
     * not overwritten when field initialisation runs.
     */
    xyz_dalsanix_core_data_model_EchoModelRealmProxy() {
        // Marks the end of construction. After this, isUnderConstruction turns false and setters
        // take their normal checked path instead of the construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once when proxyState is already present, so a second call cannot swap this
        // proxy onto another row.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with EchoModel column info, as every caller in
        // this class does with getColumnInfo(EchoModel.class).
        columnInfo = (EchoModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<xyz.dalsanix.core.data.model.EchoModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The acceptDefaultValue flag and the excluded field names decide what the setters do
        // while isUnderConstruction is true. The lookups in this class set the flag to false and
        // pass no excluded names. createObjectInternal in createOrUpdateUsingJsonObject passes the
        // JSON's relation fields as excluded names.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$_id(String value) {
        // During construction the call is ignored: the row is created with its key already in
        // place, for example from the second argument of createObjectInternal. A value arriving
        // here is not written.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the primary key is fixed. Once the validity check passes, this setter
        // throws for any value, including the current one.
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$pre_mongified_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.preMongifiedIdIndex);
    }

    @Override
    public void realmSet$pre_mongified_id(int value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as in the lookups that wrap existing rows, this
            // construction-time call leaves the stored value untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the Table by object key. This path skips checkIfValid because the
            // realm and row were supplied by the context moments earlier.
            row.getTable().setLong(columnInfo.preMongifiedIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The int argument widens to long for storage without loss, so any int round-trips exactly
        // through realmGet$pre_mongified_id.
        proxyState.getRow$realm().setLong(columnInfo.preMongifiedIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrows the stored long to int, the same way realmGet$pre_mongified_id does.
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.positionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$owner() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ownerIndex);
    }

    @Override
    public void realmSet$owner(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null must go through setNull, because setString is only reached with a non-null
            // value.
            if (value == null) {
                row.getTable().setNull(columnInfo.ownerIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ownerIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ownerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ownerIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$collection_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.collectionIdIndex);
    }

    @Override
    public void realmSet$collection_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.collectionIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.collectionIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.collectionIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.collectionIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pub_status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pubStatusIndex);
    }

    @Override
    public void realmSet$pub_status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pubStatusIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pubStatusIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pubStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pubStatusIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$radius() {
        proxyState.getRealm$realm().checkIfValid();
        // The float column is returned as is; the cast only restates the type.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.radiusIndex);
    }

    @Override
    public void realmSet$radius(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.radiusIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.radiusIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shape() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shapeIndex);
    }

    @Override
    public void realmSet$shape(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Even during construction a null shape fails, unless acceptDefaultValue is false, in
            // which case the method has already returned above.
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'shape' to null.");
            }
            row.getTable().setString(columnInfo.shapeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The null check sits after checkIfValid. On an invalid realm, the validity error wins
        // over the null-argument error.
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'shape' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.shapeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$hide_zone() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hideZoneIndex);
    }

    @Override
    public void realmSet$hide_zone(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hideZoneIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hideZoneIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$hide_player() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hidePlayerIndex);
    }

    @Override
    public void realmSet$hide_player(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hidePlayerIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hidePlayerIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$layer() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.layerIndex);
    }

    @Override
    public void realmSet$layer(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.layerIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.layerIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$updated_at() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$updated_at(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updatedAtIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updatedAtIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$creation_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creationDateIndex);
    }

    @Override
    public void realmSet$creation_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creationDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.creationDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creationDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.creationDateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$trigger() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.triggerIndex);
    }

    @Override
    public void realmSet$trigger(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'trigger' to null.");
            }
            row.getTable().setString(columnInfo.triggerIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'trigger' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.triggerIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$slug() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slugIndex);
    }

    @Override
    public void realmSet$slug(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slugIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.slugIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slugIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slugIndex, value);
    }

    @Override
    public RealmList realmGet$media() {
        proxyState.getRealm$realm().checkIfValid();
        if (media != null) {
            return media;
        } else {
            // getModelList returns the link list for this row and column. The RealmList wraps it,
            // typed to MediaModel so items are built as MediaModel proxies.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaIndex);
            media = new RealmList(MediaModel.class, osList, proxyState.getRealm$realm());
            return media;
        }
    }

    @Override
    public void realmSet$media(RealmList value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When createObjectInternal was given "media" as an excluded field, construction
            // leaves the list alone. The JSON branch of createOrUpdateUsingJsonObject then fills
            // it afterwards.
            if (proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            // An unmanaged list is swapped for a new list of managed items. Null and
            // already-managed items are kept as they are, and unmanaged ones go through
            // copyToRealmOrUpdate. The caller's list itself is left unmodified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MediaModel> original = value;
                value = new RealmList<>();
                for (MediaModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate returns the managed copy, and that copy is what gets
                        // linked, not the unmanaged item.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaIndex);
        // Example: with 3 stored links and a new list of 3, three setRow calls overwrite positions
        // 0 to 2. With a new list of 2 or 4, or null, the else branch runs instead.
        if (value != null && value.size() == osList.size()) {
            // Equal sizes: replace the links in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaModel linkedObject = (MediaModel) value.get(i);
                // Each item must be a managed proxy so its row key can be read. Outside
                // construction no copy step runs, so a plain unmanaged MediaModel would fail the
                // cast to RealmObjectProxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ or value is null, so the stored links are cleared first, then the new
            // items are appended in list order.
            osList.removeAll();
            // Passing null leaves the stored list empty rather than removing the property.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaModel linkedObject = (MediaModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList realmGet$elements() {
        proxyState.getRealm$realm().checkIfValid();
        if (elements != null) {
            return elements;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.elementsIndex);
            elements = new RealmList(ElementModel.class, osList, proxyState.getRealm$realm());
            return elements;
        }
    }

    @Override
    public void realmSet$elements(RealmList value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("elements")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ElementModel> original = value;
                value = new RealmList<>();
                for (ElementModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.elementsIndex);
        // Equal lengths overwrite links in place; any other case, null included, clears and
        // appends. An empty new list on an empty stored list takes the in-place branch and does
        // nothing.
        if (value != null && value.size() == osList.size()) {
            // Equal sizes: replace the links in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ElementModel linkedObject = (ElementModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ElementModel linkedObject = (ElementModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        if (description != null) {
            return description;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.descriptionIndex);
            description = new RealmList(DescriptionModel.class, osList, proxyState.getRealm$realm());
            return description;
        }
    }

    @Override
    public void realmSet$description(RealmList value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("description")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DescriptionModel> original = value;
                value = new RealmList<>();
                for (DescriptionModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm creates a new managed DescriptionModel for each unmanaged
                        // item, and the link points to that new object.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.descriptionIndex);
        if (value != null && value.size() == osList.size()) {
            // Equal sizes: replace the links in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DescriptionModel linkedObject = (DescriptionModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The links are cleared before the null check, so setting description to null empties
            // the list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DescriptionModel linkedObject = (DescriptionModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        if (title != null) {
            return title;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.titleIndex);
            title = new RealmList(DescriptionModel.class, osList, proxyState.getRealm$realm());
            return title;
        }
    }

    @Override
    public void realmSet$title(RealmList value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("title")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DescriptionModel> original = value;
                value = new RealmList<>();
                for (DescriptionModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.titleIndex);
        if (value != null && value.size() == osList.size()) {
            // Equal sizes: replace the links in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DescriptionModel linkedObject = (DescriptionModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Differing sizes or null: all title links are removed, and the new ones, if any, are
            // appended.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DescriptionModel linkedObject = (DescriptionModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public LocModel realmGet$loc() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.locIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LocModel.class, proxyState.getRow$realm().getLink(columnInfo.locIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$loc(LocModel value) {
        // The cast to Realm happens before the branch. Only the construction path uses the local,
        // to copy unmanaged values in.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When "loc" was passed as an excluded field at creation time, construction skips the
            // link, and it is set later by the caller.
            if (proxyState.getExcludeFields$realm().contains("loc")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // Only unmanaged values are copied. A managed LocModel is linked directly
                    // without creating a new row.
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Only the link is cleared; nothing in this method removes the LocModel row it
                // pointed to.
                row.nullifyLink(columnInfo.locIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.locIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Stores the linked object's key in the loc column of this row.
        proxyState.getRow$realm().setLink(columnInfo.locIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public PolygonModel realmGet$polygon() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.polygonIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PolygonModel.class, proxyState.getRow$realm().getLink(columnInfo.polygonIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$polygon(PolygonModel value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("polygon")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // An unmanaged PolygonModel is copied into the realm, and the link targets the
                    // copy.
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.polygonIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.polygonIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Setting null clears the polygon link without touching the PolygonModel row.
            proxyState.getRow$realm().nullifyLink(columnInfo.polygonIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.polygonIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$prox_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.proxUuidIndex);
    }

    @Override
    public void realmSet$prox_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'prox_uuid' to null.");
            }
            row.getTable().setString(columnInfo.proxUuidIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'prox_uuid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.proxUuidIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$prox_trig_dist() {
        proxyState.getRealm$realm().checkIfValid();
        // prox_trig_dist is a float column, read and written without conversion.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.proxTrigDistIndex);
    }

    @Override
    public void realmSet$prox_trig_dist(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.proxTrigDistIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.proxTrigDistIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$prox_major_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.proxMajorIdIndex);
    }

    @Override
    public void realmSet$prox_major_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.proxMajorIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.proxMajorIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$prox_minor_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.proxMinorIdIndex);
    }

    @Override
    public void realmSet$prox_minor_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.proxMinorIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.proxMinorIdIndex, value);
    }

    @Override
    public LogicModel realmGet$logic() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.logicIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LogicModel.class, proxyState.getRow$realm().getLink(columnInfo.logicIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$logic(LogicModel value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("logic")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.logicIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.logicIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null value clears the link and leaves the LogicModel row in place.
            proxyState.getRow$realm().nullifyLink(columnInfo.logicIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.logicIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$logicString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logicStringIndex);
    }

    @Override
    public void realmSet$logicString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logicStringIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.logicStringIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logicStringIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logicStringIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$syncGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.syncGroupIndex);
    }

    @Override
    public void realmSet$syncGroup(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncGroupIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.syncGroupIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$sizeBytes() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.sizeBytesIndex);
    }

    @Override
    public void realmSet$sizeBytes(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sizeBytesIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sizeBytesIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Property flags: primary key, indexed, required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EchoModel", false, 29, 0);
        // _id is the only property with the first flag set. Its required flag matches the string
        // primary key used by every lookup here.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "pre_mongified_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
        // owner, collection_id, pub_status, updated_at, creation_date, slug and logicString are
        // the strings with the required flag false. Their setters accept null and store it with
        // setNull.
        builder.addPersistedProperty("", "owner", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "collection_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pub_status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "radius", RealmFieldType.FLOAT, false, false, true);
        // shape, trigger and prox_uuid are strings with the required flag true. Their setters
        // throw IllegalArgumentException on null.
        builder.addPersistedProperty("", "shape", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "hide_zone", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hide_player", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "layer", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "updated_at", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "creation_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "trigger", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "slug", RealmFieldType.STRING, false, false, false);
        // The four list properties: media targets MediaModel, elements targets ElementModel, and
        // description and title both target DescriptionModel.
        builder.addPersistedLinkProperty("", "media", RealmFieldType.LIST, "MediaModel");
        builder.addPersistedLinkProperty("", "elements", RealmFieldType.LIST, "ElementModel");
        builder.addPersistedLinkProperty("", "description", RealmFieldType.LIST, "DescriptionModel");
        builder.addPersistedLinkProperty("", "title", RealmFieldType.LIST, "DescriptionModel");
        // The three single links, loc, polygon and logic, are declared as OBJECT links to their
        // model classes and may be empty.
        builder.addPersistedLinkProperty("", "loc", RealmFieldType.OBJECT, "LocModel");
        builder.addPersistedLinkProperty("", "polygon", RealmFieldType.OBJECT, "PolygonModel");
        builder.addPersistedProperty("", "prox_uuid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "prox_trig_dist", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "prox_major_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "prox_minor_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "logic", RealmFieldType.OBJECT, "LogicModel");
        builder.addPersistedProperty("", "logicString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "syncGroup", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "sizeBytes", RealmFieldType.INTEGER, false, false, true);
        // Once built, the info is held in expectedObjectSchemaInfo for the life of the class.
        return builder.build();
    }

    /**
     * Returns the single instance built during class initialisation; no new object is built per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema. Each call builds a new
     * EchoModelColumnInfo.
     */
    public static EchoModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EchoModelColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static EchoModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity 7 matches the seven relation properties that may be added below: media,
        // elements, description, title, loc, polygon and logic.
        final List<String> excludeFields = new ArrayList<String>(7);
        xyz_dalsanix_core_data_model_EchoModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(EchoModel.class);
            EchoModelColumnInfo columnInfo = (EchoModelColumnInfo) realm.getSchema().getColumnInfo(EchoModel.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a missing key and for an explicit JSON null. In
            // either case no lookup runs, rowIndex stays NO_MATCH, and creation is attempted
            // below.
            if (!json.isNull("_id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the existing row with acceptDefaultValue false and no excluded fields,
                    // so setter calls made during construction change nothing. The finally block
                    // clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(EchoModel.class), false, Collections.<String> emptyList());
                    obj = new xyz_dalsanix_core_data_model_EchoModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false or no row matched the _id, so a new row is
        // created.
        if (obj == null) {
            // Relation fields present in the JSON are excluded at creation time. The matching
            // branches below fill them from the JSON after the object exists.
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("elements")) {
                excludeFields.add("elements");
            }
            if (json.has("description")) {
                excludeFields.add("description");
            }
            if (json.has("title")) {
                excludeFields.add("title");
            }
            if (json.has("loc")) {
                excludeFields.add("loc");
            }
            if (json.has("polygon")) {
                excludeFields.add("polygon");
            }
            if (json.has("logic")) {
                excludeFields.add("logic");
            }
            // A JSON null _id is passed as a null primary key. A missing _id key is rejected with
            // IllegalArgumentException.
            if (json.has("_id")) {
                if (json.isNull("_id")) {
                    // The third argument, true, asks createObjectInternal to accept default
                    // values, so construction-time setter calls can write defaults except for
                    // excluded fields.
                    obj = (xyz_dalsanix_core_data_model_EchoModelRealmProxy) realm.createObjectInternal(EchoModel.class, null, true, excludeFields);
                } else {
                    obj = (xyz_dalsanix_core_data_model_EchoModelRealmProxy) realm.createObjectInternal(EchoModel.class, json.getString("_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }

        // From here each present key is applied through the normal setters. An explicit null on a
        // primitive field throws IllegalArgumentException, and fields already written before the
        // throw stay written on obj.
        if (json.has("pre_mongified_id")) {
            if (json.isNull("pre_mongified_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pre_mongified_id' to null.");
            } else {
                obj.realmSet$pre_mongified_id((int) json.getInt("pre_mongified_id"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("owner")) {
            if (json.isNull("owner")) {
                obj.realmSet$owner(null);
            } else {
                obj.realmSet$owner((String) json.getString("owner"));
            }
        }
        if (json.has("collection_id")) {
            if (json.isNull("collection_id")) {
                obj.realmSet$collection_id(null);
            } else {
                obj.realmSet$collection_id((String) json.getString("collection_id"));
            }
        }
        if (json.has("pub_status")) {
            if (json.isNull("pub_status")) {
                obj.realmSet$pub_status(null);
            } else {
                obj.realmSet$pub_status((String) json.getString("pub_status"));
            }
        }
        if (json.has("radius")) {
            if (json.isNull("radius")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'radius' to null.");
            } else {
                // JSON numbers are read as double and narrowed to float, so fractional values may
                // lose precision, for example 0.1 becomes the nearest float.
                obj.realmSet$radius((float) json.getDouble("radius"));
            }
        }
        if (json.has("shape")) {
            if (json.isNull("shape")) {
                // A JSON null here reaches realmSet$shape(null), which throws
                // IllegalArgumentException because shape is required.
                obj.realmSet$shape(null);
            } else {
                obj.realmSet$shape((String) json.getString("shape"));
            }
        }
        if (json.has("hide_zone")) {
            if (json.isNull("hide_zone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hide_zone' to null.");
            } else {
                obj.realmSet$hide_zone((boolean) json.getBoolean("hide_zone"));
            }
        }
        if (json.has("hide_player")) {
            if (json.isNull("hide_player")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hide_player' to null.");
            } else {
                obj.realmSet$hide_player((boolean) json.getBoolean("hide_player"));
            }
        }
        if (json.has("layer")) {
            if (json.isNull("layer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'layer' to null.");
            } else {
                obj.realmSet$layer((int) json.getInt("layer"));
            }
        }
        if (json.has("updated_at")) {
            if (json.isNull("updated_at")) {
                obj.realmSet$updated_at(null);
            } else {
                obj.realmSet$updated_at((String) json.getString("updated_at"));
            }
        }
        if (json.has("creation_date")) {
            if (json.isNull("creation_date")) {
                obj.realmSet$creation_date(null);
            } else {
                obj.realmSet$creation_date((String) json.getString("creation_date"));
            }
        }
        if (json.has("trigger")) {
            if (json.isNull("trigger")) {
                // trigger is required as well, so a JSON null ends in the setter's
                // IllegalArgumentException.
                obj.realmSet$trigger(null);
            } else {
                obj.realmSet$trigger((String) json.getString("trigger"));
            }
        }
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                obj.realmSet$slug(null);
            } else {
                obj.realmSet$slug((String) json.getString("slug"));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                // Existing links are cleared first, so the stored list ends up exactly matching
                // the array, in array order. Each element is created or updated by the MediaModel
                // proxy, with this call's update flag.
                obj.realmGet$media().clear();
                JSONArray array = json.getJSONArray("media");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an array element is not a JSON object.
                    MediaModel item = xyz_dalsanix_core_data_model_MediaModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$media().add(item);
                }
            }
        }
        if (json.has("elements")) {
            if (json.isNull("elements")) {
                obj.realmSet$elements(null);
            } else {
                obj.realmGet$elements().clear();
                JSONArray array = json.getJSONArray("elements");
                for (int i = 0; i < array.length(); i++) {
                    // Elements are built through the ElementModel proxy's createOrUpdateFromJson,
                    // with this call's update flag.
                    ElementModel item = xyz_dalsanix_core_data_model_ElementModelRealmProxy.createOrUpdateFromJson(realm, array.getJSONObject(i), update);
                    obj.realmGet$elements().add(item);
                }
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                // The description list is cleared, then refilled from the array through the
                // DescriptionModel proxy.
                obj.realmGet$description().clear();
                JSONArray array = json.getJSONArray("description");
                for (int i = 0; i < array.length(); i++) {
                    DescriptionModel item = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$description().add(item);
                }
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                // title is refilled the same way as description, also through the DescriptionModel
                // proxy.
                obj.realmGet$title().clear();
                JSONArray array = json.getJSONArray("title");
                for (int i = 0; i < array.length(); i++) {
                    DescriptionModel item = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$title().add(item);
                }
            }
        }
        if (json.has("loc")) {
            if (json.isNull("loc")) {
                obj.realmSet$loc(null);
            } else {
                // A nested loc object is created or updated by the LocModel proxy first, then
                // linked.
                LocModel locObj = xyz_dalsanix_core_data_model_LocModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("loc"), update);
                obj.realmSet$loc(locObj);
            }
        }
        if (json.has("polygon")) {
            if (json.isNull("polygon")) {
                obj.realmSet$polygon(null);
            } else {
                PolygonModel polygonObj = xyz_dalsanix_core_data_model_PolygonModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("polygon"), update);
                obj.realmSet$polygon(polygonObj);
            }
        }
        if (json.has("prox_uuid")) {
            if (json.isNull("prox_uuid")) {
                // A JSON null prox_uuid reaches the setter, which throws IllegalArgumentException
                // because the field is required.
                obj.realmSet$prox_uuid(null);
            } else {
                obj.realmSet$prox_uuid((String) json.getString("prox_uuid"));
            }
        }
        if (json.has("prox_trig_dist")) {
            if (json.isNull("prox_trig_dist")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prox_trig_dist' to null.");
            } else {
                obj.realmSet$prox_trig_dist((float) json.getDouble("prox_trig_dist"));
            }
        }
        if (json.has("prox_major_id")) {
            if (json.isNull("prox_major_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prox_major_id' to null.");
            } else {
                obj.realmSet$prox_major_id((int) json.getInt("prox_major_id"));
            }
        }
        if (json.has("prox_minor_id")) {
            if (json.isNull("prox_minor_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prox_minor_id' to null.");
            } else {
                obj.realmSet$prox_minor_id((int) json.getInt("prox_minor_id"));
            }
        }
        if (json.has("logic")) {
            if (json.isNull("logic")) {
                obj.realmSet$logic(null);
            } else {
                // The nested logic object is created or updated by its proxy, then linked with
                // realmSet$logic.
                LogicModel logicObj = xyz_dalsanix_core_data_model_LogicModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("logic"), update);
                obj.realmSet$logic(logicObj);
            }
        }
        if (json.has("logicString")) {
            if (json.isNull("logicString")) {
                obj.realmSet$logicString(null);
            } else {
                obj.realmSet$logicString((String) json.getString("logicString"));
            }
        }
        if (json.has("syncGroup")) {
            if (json.isNull("syncGroup")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncGroup' to null.");
            } else {
                obj.realmSet$syncGroup((int) json.getInt("syncGroup"));
            }
        }
        if (json.has("sizeBytes")) {
            if (json.isNull("sizeBytes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sizeBytes' to null.");
            } else {
                // sizeBytes is read with getLong, so values beyond the int range are kept intact.
                obj.realmSet$sizeBytes((long) json.getLong("sizeBytes"));
            }
        }
        // The result is a managed proxy bound to the created or matched row.
        return obj;
    }

    @SuppressWarnings("cast")
    public static EchoModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final EchoModel obj = new EchoModel();
        // Records whether the key appeared at all, even with a null value. Only a missing key
        // causes the error at the end.
        boolean _id_found = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    // The null is consumed with skipValue before setting, so the reader moves on
                    // to the next name.
                    obj.realmSet$_id(null);
                }
                _id_found = true;
            } else if (name.equals("pre_mongified_id")) {
                // peek checks for null without consuming the value. skipValue then consumes it
                // before the throw, so the reader is not left halfway through a value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pre_mongified_id' to null.");
                } else {
                    obj.realmSet$pre_mongified_id((int) reader.nextInt());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("owner")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$owner((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$owner(null);
                }
            } else if (name.equals("collection_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$collection_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$collection_id(null);
                }
            } else if (name.equals("pub_status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pub_status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pub_status(null);
                }
            } else if (name.equals("radius")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'radius' to null.");
                } else {
                    // nextDouble is narrowed to float before storing.
                    obj.realmSet$radius((float) reader.nextDouble());
                }
            } else if (name.equals("shape")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shape((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shape(null);
                }
            } else if (name.equals("hide_zone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hide_zone' to null.");
                } else {
                    obj.realmSet$hide_zone((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hide_player")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hide_player' to null.");
                } else {
                    obj.realmSet$hide_player((boolean) reader.nextBoolean());
                }
            } else if (name.equals("layer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'layer' to null.");
                } else {
                    obj.realmSet$layer((int) reader.nextInt());
                }
            } else if (name.equals("updated_at")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$updated_at((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$updated_at(null);
                }
            } else if (name.equals("creation_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$creation_date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$creation_date(null);
                }
            } else if (name.equals("trigger")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$trigger((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$trigger(null);
                }
            } else if (name.equals("slug")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$slug((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$slug(null);
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    // An empty unmanaged list is installed first, then each parsed item is added
                    // through the getter, in array order.
                    obj.realmSet$media(new RealmList<MediaModel>());
                    // beginArray and endArray must bracket the loop. The child stream method reads
                    // exactly one object per call.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MediaModel item = xyz_dalsanix_core_data_model_MediaModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$media().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("elements")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$elements(null);
                } else {
                    obj.realmSet$elements(new RealmList<ElementModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ElementModel item = xyz_dalsanix_core_data_model_ElementModelRealmProxy.createFromJsonStream(realm, reader);
                        obj.realmGet$elements().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$description(null);
                } else {
                    obj.realmSet$description(new RealmList<DescriptionModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DescriptionModel item = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$description().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title(new RealmList<DescriptionModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DescriptionModel item = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$title().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("loc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$loc(null);
                } else {
                    // The child proxy reads the nested loc object from the same reader, leaving it
                    // positioned at the next name.
                    LocModel item = xyz_dalsanix_core_data_model_LocModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$loc(item);
                }
            } else if (name.equals("polygon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$polygon(null);
                } else {
                    PolygonModel item = xyz_dalsanix_core_data_model_PolygonModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$polygon(item);
                }
            } else if (name.equals("prox_uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$prox_uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$prox_uuid(null);
                }
            } else if (name.equals("prox_trig_dist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'prox_trig_dist' to null.");
                } else {
                    obj.realmSet$prox_trig_dist((float) reader.nextDouble());
                }
            } else if (name.equals("prox_major_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'prox_major_id' to null.");
                } else {
                    obj.realmSet$prox_major_id((int) reader.nextInt());
                }
            } else if (name.equals("prox_minor_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'prox_minor_id' to null.");
                } else {
                    obj.realmSet$prox_minor_id((int) reader.nextInt());
                }
            } else if (name.equals("logic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$logic(null);
                } else {
                    LogicModel item = xyz_dalsanix_core_data_model_LogicModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$logic(item);
                }
            } else if (name.equals("logicString")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$logicString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$logicString(null);
                }
            } else if (name.equals("syncGroup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncGroup' to null.");
                } else {
                    obj.realmSet$syncGroup((int) reader.nextInt());
                }
            } else if (name.equals("sizeBytes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sizeBytes' to null.");
                } else {
                    // nextLong keeps sizeBytes at full 64-bit range.
                    obj.realmSet$sizeBytes((long) reader.nextLong());
                }
            } else {
                // Unknown names are skipped, so extra keys in the input are ignored rather than
                // rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs only after the whole object has been read. A missing _id is reported
        // after all other keys have been consumed.
        if (!_id_found) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        // copyToRealmOrUpdate stores the parsed object, updating an existing row with the same
        // _id, and returns the managed object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context holds the realm, row and column info while
     * the constructor runs, with acceptDefaultValue false and no excluded fields. It is cleared
     * afterwards, so the next construction starts from an empty context.
     */
    static xyz_dalsanix_core_data_model_EchoModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EchoModel.class), false, Collections.<String>emptyList());
        xyz_dalsanix_core_data_model_EchoModelRealmProxy obj = new xyz_dalsanix_core_data_model_EchoModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed EchoModel for object. Objects already managed by this realm file on this
     * thread come back unchanged, and objects already handled in this operation come from the
     * cache. Otherwise, with update true and a matching _id row, the existing row is overwritten
     * by update. Every other case creates a new row with copy.
     */
    public static EchoModel copyOrUpdate(Realm realm, EchoModelColumnInfo columnInfo, EchoModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // A proxy from another thread's realm is refused. Reading it here would touch a
                // realm instance owned by a different thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm, so it is returned
                // without copying. A proxy from a different realm file on the same thread is
                // copied instead.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them in this operation. A source
        // reached twice, for example through two lists, maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EchoModel) cachedRealmObject;
        }

        xyz_dalsanix_core_data_model_EchoModelRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(EchoModel.class);
            // Looks for an existing row with the source's _id. With no match, canUpdate becomes
            // false and a new row is created even though update was requested.
            long rowIndex = table.findFirstString(columnInfo.idIndex, object.realmGet$_id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the matched row with acceptDefaultValue false, so the constructor
                    // writes nothing.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new xyz_dalsanix_core_data_model_EchoModelRealmProxy();
                    // The proxy is cached before update runs, so children that refer back to this
                    // source resolve to this proxy instead of recursing again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. Scalars go into an OsObjectBuilder, the row is created,
     * and then the lists and links are filled by copying or reusing each child. Child copies use
     * copyOrUpdate with the caller's update flag, so they may update existing child rows.
     */
    public static EchoModel copy(Realm realm, EchoModelColumnInfo columnInfo, EchoModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // If this source was already copied earlier in the same operation, that copy is returned
        // and no second row is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EchoModel) cachedRealmObject;
        }

        Table table = realm.getTable(EchoModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only scalar columns go into the builder here. Lists and links are set through the new
        // proxy after the row exists, because children may need this row in the cache first.
        builder.addString(columnInfo.idIndex, newObject.realmGet$_id());
        builder.addInteger(columnInfo.preMongifiedIdIndex, newObject.realmGet$pre_mongified_id());
        builder.addInteger(columnInfo.positionIndex, newObject.realmGet$position());
        builder.addString(columnInfo.ownerIndex, newObject.realmGet$owner());
        builder.addString(columnInfo.collectionIdIndex, newObject.realmGet$collection_id());
        builder.addString(columnInfo.pubStatusIndex, newObject.realmGet$pub_status());
        builder.addFloat(columnInfo.radiusIndex, newObject.realmGet$radius());
        builder.addString(columnInfo.shapeIndex, newObject.realmGet$shape());
        builder.addBoolean(columnInfo.hideZoneIndex, newObject.realmGet$hide_zone());
        builder.addBoolean(columnInfo.hidePlayerIndex, newObject.realmGet$hide_player());
        builder.addInteger(columnInfo.layerIndex, newObject.realmGet$layer());
        builder.addString(columnInfo.updatedAtIndex, newObject.realmGet$updated_at());
        builder.addString(columnInfo.creationDateIndex, newObject.realmGet$creation_date());
        builder.addString(columnInfo.triggerIndex, newObject.realmGet$trigger());
        builder.addString(columnInfo.slugIndex, newObject.realmGet$slug());
        builder.addString(columnInfo.proxUuidIndex, newObject.realmGet$prox_uuid());
        builder.addFloat(columnInfo.proxTrigDistIndex, newObject.realmGet$prox_trig_dist());
        builder.addInteger(columnInfo.proxMajorIdIndex, newObject.realmGet$prox_major_id());
        builder.addInteger(columnInfo.proxMinorIdIndex, newObject.realmGet$prox_minor_id());
        builder.addString(columnInfo.logicStringIndex, newObject.realmGet$logicString());
        builder.addInteger(columnInfo.syncGroupIndex, newObject.realmGet$syncGroup());
        builder.addInteger(columnInfo.sizeBytesIndex, newObject.realmGet$sizeBytes());

        // createNewObject inserts the row with the collected values, and newProxyInstance wraps it
        // in a proxy.
        xyz_dalsanix_core_data_model_EchoModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the children are copied lets a child that links back to this source reuse
        // this copy, so a cycle ends instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        RealmList<MediaModel> mediaList = newObject.realmGet$media();
        if (mediaList != null) {
            RealmList<MediaModel> mediaRealmList = realmObjectCopy.realmGet$media();
            // The new row's list is cleared before copying, so it holds exactly the source items,
            // in source order.
            mediaRealmList.clear();
            for (int i = 0; i < mediaList.size(); i++) {
                MediaModel mediaItem = mediaList.get(i);
                MediaModel cachemedia = (MediaModel) cache.get(mediaItem);
                if (cachemedia != null) {
                    mediaRealmList.add(cachemedia);
                } else {
                    // Uncached items are copied or updated by the MediaModel proxy with the same
                    // cache. Each item then appears once in the realm, however many lists refer to
                    // it.
                    mediaRealmList.add(xyz_dalsanix_core_data_model_MediaModelRealmProxy.copyOrUpdate(realm, (io.realm.MediaModelColumnInfo) realm.getSchema().getColumnInfo(MediaModel.class), mediaItem, update, cache, flags));
                }
            }
        }

        RealmList<ElementModel> elementsList = newObject.realmGet$elements();
        if (elementsList != null) {
            RealmList<ElementModel> elementsRealmList = realmObjectCopy.realmGet$elements();
            elementsRealmList.clear();
            for (int i = 0; i < elementsList.size(); i++) {
                ElementModel elementsItem = elementsList.get(i);
                ElementModel cacheelements = (ElementModel) cache.get(elementsItem);
                if (cacheelements != null) {
                    elementsRealmList.add(cacheelements);
                } else {
                    elementsRealmList.add(xyz_dalsanix_core_data_model_ElementModelRealmProxy.copyOrUpdate(realm, (io.realm.ElementModelColumnInfo) realm.getSchema().getColumnInfo(ElementModel.class), elementsItem, update, cache, flags));
                }
            }
        }

        RealmList<DescriptionModel> descriptionList = newObject.realmGet$description();
        if (descriptionList != null) {
            RealmList<DescriptionModel> descriptionRealmList = realmObjectCopy.realmGet$description();
            descriptionRealmList.clear();
            for (int i = 0; i < descriptionList.size(); i++) {
                DescriptionModel descriptionItem = descriptionList.get(i);
                DescriptionModel cachedescription = (DescriptionModel) cache.get(descriptionItem);
                if (cachedescription != null) {
                    descriptionRealmList.add(cachedescription);
                } else {
                    descriptionRealmList.add(xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.DescriptionModelColumnInfo) realm.getSchema().getColumnInfo(DescriptionModel.class), descriptionItem, update, cache, flags));
                }
            }
        }

        RealmList<DescriptionModel> titleList = newObject.realmGet$title();
        if (titleList != null) {
            RealmList<DescriptionModel> titleRealmList = realmObjectCopy.realmGet$title();
            titleRealmList.clear();
            for (int i = 0; i < titleList.size(); i++) {
                DescriptionModel titleItem = titleList.get(i);
                DescriptionModel cachetitle = (DescriptionModel) cache.get(titleItem);
                if (cachetitle != null) {
                    titleRealmList.add(cachetitle);
                } else {
                    titleRealmList.add(xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.DescriptionModelColumnInfo) realm.getSchema().getColumnInfo(DescriptionModel.class), titleItem, update, cache, flags));
                }
            }
        }

        LocModel locObj = newObject.realmGet$loc();
        if (locObj == null) {
            // A null source link is applied through realmSet$loc(null), which clears the link on
            // the new row.
            realmObjectCopy.realmSet$loc(null);
        } else {
            LocModel cachelocObj = (LocModel) cache.get(locObj);
            if (cachelocObj != null) {
                realmObjectCopy.realmSet$loc(cachelocObj);
            } else {
                // An uncached LocModel goes through its proxy's copyOrUpdate, and the returned
                // managed object is linked.
                realmObjectCopy.realmSet$loc(xyz_dalsanix_core_data_model_LocModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_LocModelRealmProxy.LocModelColumnInfo) realm.getSchema().getColumnInfo(LocModel.class), locObj, update, cache, flags));
            }
        }

        PolygonModel polygonObj = newObject.realmGet$polygon();
        if (polygonObj == null) {
            realmObjectCopy.realmSet$polygon(null);
        } else {
            PolygonModel cachepolygonObj = (PolygonModel) cache.get(polygonObj);
            if (cachepolygonObj != null) {
                realmObjectCopy.realmSet$polygon(cachepolygonObj);
            } else {
                realmObjectCopy.realmSet$polygon(xyz_dalsanix_core_data_model_PolygonModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_PolygonModelRealmProxy.PolygonModelColumnInfo) realm.getSchema().getColumnInfo(PolygonModel.class), polygonObj, update, cache, flags));
            }
        }

        LogicModel logicObj = newObject.realmGet$logic();
        if (logicObj == null) {
            realmObjectCopy.realmSet$logic(null);
        } else {
            LogicModel cachelogicObj = (LogicModel) cache.get(logicObj);
            if (cachelogicObj != null) {
                realmObjectCopy.realmSet$logic(cachelogicObj);
            } else {
                // The logic link is resolved like loc and polygon: null clears it, a cached copy
                // is reused, and anything else goes through the LogicModel proxy.
                realmObjectCopy.realmSet$logic(xyz_dalsanix_core_data_model_LogicModelRealmProxy.copyOrUpdate(realm, (io.realm.LogicModelColumnInfo) realm.getSchema().getColumnInfo(LogicModel.class), logicObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row by native table pointer and returns the row's object key. The
     * proxy layer is bypassed. An object already managed by this realm file is not written again;
     * its key is returned. A second row with the same _id is refused through
     * throwDuplicatePrimaryKeyException. Children are inserted recursively through the shared
     * cache.
     */
    public static long insert(Realm realm, EchoModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A frozen object never takes this shortcut, even when it belongs to this realm file.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EchoModel.class);
        long tableNativePtr = table.getNativePtr();
        EchoModelColumnInfo columnInfo = (EchoModelColumnInfo) realm.getSchema().getColumnInfo(EchoModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$_id();
        // A null _id skips the search, and a row is created with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Matching an existing _id is an error in insert. insertOrUpdate reuses the row
            // instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the children are written, so a child that links back to this
        // object finds it in the cache instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.preMongifiedIdIndex, rowIndex, object.realmGet$pre_mongified_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        String realmGet$owner = object.realmGet$owner();
        // Null strings are not written. The row is new, so those columns keep the value they were
        // created with.
        if (realmGet$owner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerIndex, rowIndex, realmGet$owner, false);
        }
        String realmGet$collection_id = object.realmGet$collection_id();
        if (realmGet$collection_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.collectionIdIndex, rowIndex, realmGet$collection_id, false);
        }
        String realmGet$pub_status = object.realmGet$pub_status();
        if (realmGet$pub_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pubStatusIndex, rowIndex, realmGet$pub_status, false);
        }
        // Primitive values are always written, since they cannot be null.
        Table.nativeSetFloat(tableNativePtr, columnInfo.radiusIndex, rowIndex, object.realmGet$radius(), false);
        String realmGet$shape = object.realmGet$shape();
        if (realmGet$shape != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shapeIndex, rowIndex, realmGet$shape, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hideZoneIndex, rowIndex, object.realmGet$hide_zone(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hidePlayerIndex, rowIndex, object.realmGet$hide_player(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.layerIndex, rowIndex, object.realmGet$layer(), false);
        String realmGet$updated_at = object.realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updated_at, false);
        }
        String realmGet$creation_date = object.realmGet$creation_date();
        if (realmGet$creation_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creationDateIndex, rowIndex, realmGet$creation_date, false);
        }
        String realmGet$trigger = object.realmGet$trigger();
        if (realmGet$trigger != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.triggerIndex, rowIndex, realmGet$trigger, false);
        }
        String realmGet$slug = object.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        }

        RealmList<MediaModel> mediaList = object.realmGet$media();
        if (mediaList != null) {
            // OsList wraps this row's media link list. Each item's key comes from the cache or
            // from a recursive insert, and is appended in list order.
            OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaIndex);
            for (MediaModel mediaItem : mediaList) {
                Long cacheItemIndexmedia = cache.get(mediaItem);
                if (cacheItemIndexmedia == null) {
                    // The child insert adds its own entry to the cache, so later references to the
                    // same MediaModel reuse its key.
                    cacheItemIndexmedia = xyz_dalsanix_core_data_model_MediaModelRealmProxy.insert(realm, mediaItem, cache);
                }
                mediaOsList.addRow(cacheItemIndexmedia);
            }
        }

        RealmList<ElementModel> elementsList = object.realmGet$elements();
        if (elementsList != null) {
            OsList elementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.elementsIndex);
            for (ElementModel elementsItem : elementsList) {
                Long cacheItemIndexelements = cache.get(elementsItem);
                if (cacheItemIndexelements == null) {
                    cacheItemIndexelements = xyz_dalsanix_core_data_model_ElementModelRealmProxy.insert(realm, elementsItem, cache);
                }
                elementsOsList.addRow(cacheItemIndexelements);
            }
        }

        RealmList<DescriptionModel> descriptionList = object.realmGet$description();
        if (descriptionList != null) {
            OsList descriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionIndex);
            for (DescriptionModel descriptionItem : descriptionList) {
                Long cacheItemIndexdescription = cache.get(descriptionItem);
                if (cacheItemIndexdescription == null) {
                    cacheItemIndexdescription = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insert(realm, descriptionItem, cache);
                }
                descriptionOsList.addRow(cacheItemIndexdescription);
            }
        }

        RealmList<DescriptionModel> titleList = object.realmGet$title();
        if (titleList != null) {
            OsList titleOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.titleIndex);
            for (DescriptionModel titleItem : titleList) {
                Long cacheItemIndextitle = cache.get(titleItem);
                if (cacheItemIndextitle == null) {
                    cacheItemIndextitle = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insert(realm, titleItem, cache);
                }
                titleOsList.addRow(cacheItemIndextitle);
            }
        }

        LocModel locObj = object.realmGet$loc();
        if (locObj != null) {
            Long cacheIndexloc = cache.get(locObj);
            if (cacheIndexloc == null) {
                cacheIndexloc = xyz_dalsanix_core_data_model_LocModelRealmProxy.insert(realm, locObj, cache);
            }
            // Sets the loc link to the child's key. A null loc is left unwritten on the new row.
            Table.nativeSetLink(tableNativePtr, columnInfo.locIndex, rowIndex, cacheIndexloc, false);
        }

        PolygonModel polygonObj = object.realmGet$polygon();
        if (polygonObj != null) {
            Long cacheIndexpolygon = cache.get(polygonObj);
            if (cacheIndexpolygon == null) {
                cacheIndexpolygon = xyz_dalsanix_core_data_model_PolygonModelRealmProxy.insert(realm, polygonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.polygonIndex, rowIndex, cacheIndexpolygon, false);
        }
        String realmGet$prox_uuid = object.realmGet$prox_uuid();
        if (realmGet$prox_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.proxUuidIndex, rowIndex, realmGet$prox_uuid, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.proxTrigDistIndex, rowIndex, object.realmGet$prox_trig_dist(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.proxMajorIdIndex, rowIndex, object.realmGet$prox_major_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.proxMinorIdIndex, rowIndex, object.realmGet$prox_minor_id(), false);

        LogicModel logicObj = object.realmGet$logic();
        if (logicObj != null) {
            Long cacheIndexlogic = cache.get(logicObj);
            if (cacheIndexlogic == null) {
                cacheIndexlogic = xyz_dalsanix_core_data_model_LogicModelRealmProxy.insert(realm, logicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.logicIndex, rowIndex, cacheIndexlogic, false);
        }
        String realmGet$logicString = object.realmGet$logicString();
        if (realmGet$logicString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logicStringIndex, rowIndex, realmGet$logicString, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.syncGroupIndex, rowIndex, object.realmGet$syncGroup(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeBytesIndex, rowIndex, object.realmGet$sizeBytes(), false);
        // The value returned is the object key that createRowWithPrimaryKey produced. The same
        // value is used as the row argument of every native setter above.
        return rowIndex;
    }

    /**
     * Batch form of insert. Each object is written exactly as the single-object insert does.
     * Objects already in the cache, whether from earlier in this batch or inserted as children,
     * are skipped, and managed objects of this realm file are only recorded with their key. A
     * duplicate _id throws, and rows written before it remain.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EchoModel.class);
        long tableNativePtr = table.getNativePtr();
        EchoModelColumnInfo columnInfo = (EchoModelColumnInfo) realm.getSchema().getColumnInfo(EchoModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        // Declared outside the loop and reassigned for each element; the value is not used after
        // the loop ends.
        EchoModel object = null;
        while (objects.hasNext()) {
            object = (EchoModel) objects.next();
            // containsKey skips objects written earlier in this call or inserted as children of an
            // earlier object, so none is written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm file is recorded with its key, so later
                        // references reuse the key and no copy is made.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate _id within the batch or against stored rows throws here. Objects
                    // processed earlier stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.preMongifiedIdIndex, rowIndex, object.realmGet$pre_mongified_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
                String realmGet$owner = object.realmGet$owner();
                if (realmGet$owner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownerIndex, rowIndex, realmGet$owner, false);
                }
                String realmGet$collection_id = object.realmGet$collection_id();
                if (realmGet$collection_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.collectionIdIndex, rowIndex, realmGet$collection_id, false);
                }
                String realmGet$pub_status = object.realmGet$pub_status();
                if (realmGet$pub_status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pubStatusIndex, rowIndex, realmGet$pub_status, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.radiusIndex, rowIndex, object.realmGet$radius(), false);
                String realmGet$shape = object.realmGet$shape();
                if (realmGet$shape != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shapeIndex, rowIndex, realmGet$shape, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hideZoneIndex, rowIndex, object.realmGet$hide_zone(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hidePlayerIndex, rowIndex, object.realmGet$hide_player(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.layerIndex, rowIndex, object.realmGet$layer(), false);
                String realmGet$updated_at = object.realmGet$updated_at();
                if (realmGet$updated_at != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updated_at, false);
                }
                String realmGet$creation_date = object.realmGet$creation_date();
                if (realmGet$creation_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creationDateIndex, rowIndex, realmGet$creation_date, false);
                }
                String realmGet$trigger = object.realmGet$trigger();
                if (realmGet$trigger != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.triggerIndex, rowIndex, realmGet$trigger, false);
                }
                String realmGet$slug = object.realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                }

                RealmList<MediaModel> mediaList = object.realmGet$media();
                if (mediaList != null) {
                    // Links are appended to the new row's empty list, reusing cached keys or
                    // inserting children recursively.
                    OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaIndex);
                    for (MediaModel mediaItem : mediaList) {
                        Long cacheItemIndexmedia = cache.get(mediaItem);
                        if (cacheItemIndexmedia == null) {
                            cacheItemIndexmedia = xyz_dalsanix_core_data_model_MediaModelRealmProxy.insert(realm, mediaItem, cache);
                        }
                        mediaOsList.addRow(cacheItemIndexmedia);
                    }
                }

                RealmList<ElementModel> elementsList = object.realmGet$elements();
                if (elementsList != null) {
                    OsList elementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.elementsIndex);
                    for (ElementModel elementsItem : elementsList) {
                        Long cacheItemIndexelements = cache.get(elementsItem);
                        if (cacheItemIndexelements == null) {
                            cacheItemIndexelements = xyz_dalsanix_core_data_model_ElementModelRealmProxy.insert(realm, elementsItem, cache);
                        }
                        elementsOsList.addRow(cacheItemIndexelements);
                    }
                }

                RealmList<DescriptionModel> descriptionList = object.realmGet$description();
                if (descriptionList != null) {
                    OsList descriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionIndex);
                    for (DescriptionModel descriptionItem : descriptionList) {
                        Long cacheItemIndexdescription = cache.get(descriptionItem);
                        if (cacheItemIndexdescription == null) {
                            cacheItemIndexdescription = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insert(realm, descriptionItem, cache);
                        }
                        descriptionOsList.addRow(cacheItemIndexdescription);
                    }
                }

                RealmList<DescriptionModel> titleList = object.realmGet$title();
                if (titleList != null) {
                    OsList titleOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.titleIndex);
                    for (DescriptionModel titleItem : titleList) {
                        Long cacheItemIndextitle = cache.get(titleItem);
                        if (cacheItemIndextitle == null) {
                            cacheItemIndextitle = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insert(realm, titleItem, cache);
                        }
                        titleOsList.addRow(cacheItemIndextitle);
                    }
                }

                LocModel locObj = object.realmGet$loc();
                if (locObj != null) {
                    Long cacheIndexloc = cache.get(locObj);
                    if (cacheIndexloc == null) {
                        cacheIndexloc = xyz_dalsanix_core_data_model_LocModelRealmProxy.insert(realm, locObj, cache);
                    }
                    // Only non-null single links are written. On a new row, the others remain
                    // empty.
                    Table.nativeSetLink(tableNativePtr, columnInfo.locIndex, rowIndex, cacheIndexloc, false);
                }

                PolygonModel polygonObj = object.realmGet$polygon();
                if (polygonObj != null) {
                    Long cacheIndexpolygon = cache.get(polygonObj);
                    if (cacheIndexpolygon == null) {
                        cacheIndexpolygon = xyz_dalsanix_core_data_model_PolygonModelRealmProxy.insert(realm, polygonObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.polygonIndex, rowIndex, cacheIndexpolygon, false);
                }
                String realmGet$prox_uuid = object.realmGet$prox_uuid();
                if (realmGet$prox_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.proxUuidIndex, rowIndex, realmGet$prox_uuid, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.proxTrigDistIndex, rowIndex, object.realmGet$prox_trig_dist(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.proxMajorIdIndex, rowIndex, object.realmGet$prox_major_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.proxMinorIdIndex, rowIndex, object.realmGet$prox_minor_id(), false);

                LogicModel logicObj = object.realmGet$logic();
                if (logicObj != null) {
                    Long cacheIndexlogic = cache.get(logicObj);
                    if (cacheIndexlogic == null) {
                        cacheIndexlogic = xyz_dalsanix_core_data_model_LogicModelRealmProxy.insert(realm, logicObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.logicIndex, rowIndex, cacheIndexlogic, false);
                }
                String realmGet$logicString = object.realmGet$logicString();
                if (realmGet$logicString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logicStringIndex, rowIndex, realmGet$logicString, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.syncGroupIndex, rowIndex, object.realmGet$syncGroup(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sizeBytesIndex, rowIndex, object.realmGet$sizeBytes(), false);
            }
        }
    }

    /**
     * Writes one object by native table pointer, reusing the row with the same _id or creating
     * one. Unlike insert, it writes every column: null strings become nulls, null links are
     * cleared, and each list is reconciled with the source. Children are written recursively with
     * insertOrUpdate through the shared cache.
     */
    public static long insertOrUpdate(Realm realm, EchoModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already managed by this realm file is returned by key without any writes.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EchoModel.class);
        long tableNativePtr = table.getNativePtr();
        EchoModelColumnInfo columnInfo = (EchoModelColumnInfo) realm.getSchema().getColumnInfo(EchoModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing row leads to creation. A matched row is reused, so an existing _id is
            // overwritten here rather than refused.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the children are written, so a child linking back to this object reuses
        // this key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.preMongifiedIdIndex, rowIndex, object.realmGet$pre_mongified_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        String realmGet$owner = object.realmGet$owner();
        if (realmGet$owner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerIndex, rowIndex, realmGet$owner, false);
        } else {
            // The row may already hold a value, so null is written explicitly. Otherwise an old
            // string would survive the update.
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerIndex, rowIndex, false);
        }
        String realmGet$collection_id = object.realmGet$collection_id();
        if (realmGet$collection_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.collectionIdIndex, rowIndex, realmGet$collection_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.collectionIdIndex, rowIndex, false);
        }
        String realmGet$pub_status = object.realmGet$pub_status();
        if (realmGet$pub_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pubStatusIndex, rowIndex, realmGet$pub_status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pubStatusIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.radiusIndex, rowIndex, object.realmGet$radius(), false);
        String realmGet$shape = object.realmGet$shape();
        if (realmGet$shape != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shapeIndex, rowIndex, realmGet$shape, false);
        } else {
            // shape is required in the schema, yet this branch still tries nativeSetNull when the
            // source holds null. Whether that is accepted is decided by the native layer.
            Table.nativeSetNull(tableNativePtr, columnInfo.shapeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hideZoneIndex, rowIndex, object.realmGet$hide_zone(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hidePlayerIndex, rowIndex, object.realmGet$hide_player(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.layerIndex, rowIndex, object.realmGet$layer(), false);
        String realmGet$updated_at = object.realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updated_at, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }
        String realmGet$creation_date = object.realmGet$creation_date();
        if (realmGet$creation_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creationDateIndex, rowIndex, realmGet$creation_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creationDateIndex, rowIndex, false);
        }
        String realmGet$trigger = object.realmGet$trigger();
        if (realmGet$trigger != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.triggerIndex, rowIndex, realmGet$trigger, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.triggerIndex, rowIndex, false);
        }
        String realmGet$slug = object.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
        }

        // Example: stored list [A, B], source [C, D]: setRow writes C at 0 and D at 1. Source [C]:
        // sizes differ, so removeAll runs and C is appended. Source null: removeAll leaves the
        // list empty.
        OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaIndex);
        RealmList<MediaModel> mediaList = object.realmGet$media();
        if (mediaList != null && mediaList.size() == mediaOsList.size()) {
            int objects = mediaList.size();
            for (int i = 0; i < objects; i++) {
                MediaModel mediaItem = mediaList.get(i);
                Long cacheItemIndexmedia = cache.get(mediaItem);
                if (cacheItemIndexmedia == null) {
                    // A child not yet in the cache is written with insertOrUpdate, which also
                    // caches it.
                    cacheItemIndexmedia = xyz_dalsanix_core_data_model_MediaModelRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                }
                mediaOsList.setRow(i, cacheItemIndexmedia);
            }
        } else {
            // This branch also handles a null source list, which ends with an empty stored list.
            mediaOsList.removeAll();
            if (mediaList != null) {
                for (MediaModel mediaItem : mediaList) {
                    Long cacheItemIndexmedia = cache.get(mediaItem);
                    if (cacheItemIndexmedia == null) {
                        cacheItemIndexmedia = xyz_dalsanix_core_data_model_MediaModelRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                    }
                    mediaOsList.addRow(cacheItemIndexmedia);
                }
            }
        }

        // Elements are reconciled exactly as media is: an in-place overwrite when lengths match,
        // otherwise clear and append.
        OsList elementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.elementsIndex);
        RealmList<ElementModel> elementsList = object.realmGet$elements();
        if (elementsList != null && elementsList.size() == elementsOsList.size()) {
            int objects = elementsList.size();
            for (int i = 0; i < objects; i++) {
                ElementModel elementsItem = elementsList.get(i);
                Long cacheItemIndexelements = cache.get(elementsItem);
                if (cacheItemIndexelements == null) {
                    cacheItemIndexelements = xyz_dalsanix_core_data_model_ElementModelRealmProxy.insertOrUpdate(realm, elementsItem, cache);
                }
                elementsOsList.setRow(i, cacheItemIndexelements);
            }
        } else {
            elementsOsList.removeAll();
            if (elementsList != null) {
                for (ElementModel elementsItem : elementsList) {
                    Long cacheItemIndexelements = cache.get(elementsItem);
                    if (cacheItemIndexelements == null) {
                        cacheItemIndexelements = xyz_dalsanix_core_data_model_ElementModelRealmProxy.insertOrUpdate(realm, elementsItem, cache);
                    }
                    elementsOsList.addRow(cacheItemIndexelements);
                }
            }
        }

        // The description links are reconciled against the source list with the same two-branch
        // rule.
        OsList descriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionIndex);
        RealmList<DescriptionModel> descriptionList = object.realmGet$description();
        if (descriptionList != null && descriptionList.size() == descriptionOsList.size()) {
            int objects = descriptionList.size();
            for (int i = 0; i < objects; i++) {
                DescriptionModel descriptionItem = descriptionList.get(i);
                Long cacheItemIndexdescription = cache.get(descriptionItem);
                if (cacheItemIndexdescription == null) {
                    cacheItemIndexdescription = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, descriptionItem, cache);
                }
                descriptionOsList.setRow(i, cacheItemIndexdescription);
            }
        } else {
            descriptionOsList.removeAll();
            if (descriptionList != null) {
                for (DescriptionModel descriptionItem : descriptionList) {
                    Long cacheItemIndexdescription = cache.get(descriptionItem);
                    if (cacheItemIndexdescription == null) {
                        cacheItemIndexdescription = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, descriptionItem, cache);
                    }
                    descriptionOsList.addRow(cacheItemIndexdescription);
                }
            }
        }

        // The title links are reconciled the same way. They draw on the same DescriptionModel rows
        // and cache as description.
        OsList titleOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.titleIndex);
        RealmList<DescriptionModel> titleList = object.realmGet$title();
        if (titleList != null && titleList.size() == titleOsList.size()) {
            int objects = titleList.size();
            for (int i = 0; i < objects; i++) {
                DescriptionModel titleItem = titleList.get(i);
                Long cacheItemIndextitle = cache.get(titleItem);
                if (cacheItemIndextitle == null) {
                    cacheItemIndextitle = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, titleItem, cache);
                }
                titleOsList.setRow(i, cacheItemIndextitle);
            }
        } else {
            titleOsList.removeAll();
            if (titleList != null) {
                for (DescriptionModel titleItem : titleList) {
                    Long cacheItemIndextitle = cache.get(titleItem);
                    if (cacheItemIndextitle == null) {
                        cacheItemIndextitle = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, titleItem, cache);
                    }
                    titleOsList.addRow(cacheItemIndextitle);
                }
            }
        }

        LocModel locObj = object.realmGet$loc();
        if (locObj != null) {
            Long cacheIndexloc = cache.get(locObj);
            if (cacheIndexloc == null) {
                cacheIndexloc = xyz_dalsanix_core_data_model_LocModelRealmProxy.insertOrUpdate(realm, locObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locIndex, rowIndex, cacheIndexloc, false);
        } else {
            // A null source link clears any link left from an earlier write of this row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locIndex, rowIndex);
        }

        PolygonModel polygonObj = object.realmGet$polygon();
        if (polygonObj != null) {
            Long cacheIndexpolygon = cache.get(polygonObj);
            if (cacheIndexpolygon == null) {
                cacheIndexpolygon = xyz_dalsanix_core_data_model_PolygonModelRealmProxy.insertOrUpdate(realm, polygonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.polygonIndex, rowIndex, cacheIndexpolygon, false);
        } else {
            // A null polygon in the source clears the stored link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.polygonIndex, rowIndex);
        }
        String realmGet$prox_uuid = object.realmGet$prox_uuid();
        if (realmGet$prox_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.proxUuidIndex, rowIndex, realmGet$prox_uuid, false);
        } else {
            // A null prox_uuid is written as null even though the schema marks the column
            // required. The native layer decides the outcome.
            Table.nativeSetNull(tableNativePtr, columnInfo.proxUuidIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.proxTrigDistIndex, rowIndex, object.realmGet$prox_trig_dist(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.proxMajorIdIndex, rowIndex, object.realmGet$prox_major_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.proxMinorIdIndex, rowIndex, object.realmGet$prox_minor_id(), false);

        LogicModel logicObj = object.realmGet$logic();
        if (logicObj != null) {
            Long cacheIndexlogic = cache.get(logicObj);
            if (cacheIndexlogic == null) {
                cacheIndexlogic = xyz_dalsanix_core_data_model_LogicModelRealmProxy.insertOrUpdate(realm, logicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.logicIndex, rowIndex, cacheIndexlogic, false);
        } else {
            // A null logic clears the stored link, so the row matches the source.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.logicIndex, rowIndex);
        }
        String realmGet$logicString = object.realmGet$logicString();
        if (realmGet$logicString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logicStringIndex, rowIndex, realmGet$logicString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logicStringIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.syncGroupIndex, rowIndex, object.realmGet$syncGroup(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeBytesIndex, rowIndex, object.realmGet$sizeBytes(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Each object is written with the same overwrite and reconcile
     * rules as the single-object method, and objects already in the cache are skipped. Managed
     * objects of this realm file are recorded with their key, and no columns are written for them.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EchoModel.class);
        long tableNativePtr = table.getNativePtr();
        EchoModelColumnInfo columnInfo = (EchoModelColumnInfo) realm.getSchema().getColumnInfo(EchoModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        EchoModel object = null;
        while (objects.hasNext()) {
            object = (EchoModel) objects.next();
            // Skips objects already written in this call, including ones written as children of
            // earlier objects.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Records the existing key of a managed object so later links resolve to
                        // it. No columns are rewritten for it.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A matching row is reused, so a repeated _id updates the row rather than
                    // throwing.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // All scalar columns are overwritten, whether the row was just created or already
                // existed.
                Table.nativeSetLong(tableNativePtr, columnInfo.preMongifiedIdIndex, rowIndex, object.realmGet$pre_mongified_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
                String realmGet$owner = object.realmGet$owner();
                if (realmGet$owner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownerIndex, rowIndex, realmGet$owner, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ownerIndex, rowIndex, false);
                }
                String realmGet$collection_id = object.realmGet$collection_id();
                if (realmGet$collection_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.collectionIdIndex, rowIndex, realmGet$collection_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.collectionIdIndex, rowIndex, false);
                }
                String realmGet$pub_status = object.realmGet$pub_status();
                if (realmGet$pub_status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pubStatusIndex, rowIndex, realmGet$pub_status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pubStatusIndex, rowIndex, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.radiusIndex, rowIndex, object.realmGet$radius(), false);
                String realmGet$shape = object.realmGet$shape();
                if (realmGet$shape != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shapeIndex, rowIndex, realmGet$shape, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shapeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hideZoneIndex, rowIndex, object.realmGet$hide_zone(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hidePlayerIndex, rowIndex, object.realmGet$hide_player(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.layerIndex, rowIndex, object.realmGet$layer(), false);
                String realmGet$updated_at = object.realmGet$updated_at();
                if (realmGet$updated_at != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updated_at, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
                }
                String realmGet$creation_date = object.realmGet$creation_date();
                if (realmGet$creation_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creationDateIndex, rowIndex, realmGet$creation_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creationDateIndex, rowIndex, false);
                }
                String realmGet$trigger = object.realmGet$trigger();
                if (realmGet$trigger != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.triggerIndex, rowIndex, realmGet$trigger, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.triggerIndex, rowIndex, false);
                }
                String realmGet$slug = object.realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
                }

                OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaIndex);
                RealmList<MediaModel> mediaList = object.realmGet$media();
                if (mediaList != null && mediaList.size() == mediaOsList.size()) {
                    // The count is named objectsCount because objects already names the iterator
                    // parameter, and Java does not allow a local to reuse it.
                    int objectsCount = mediaList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        MediaModel mediaItem = mediaList.get(i);
                        Long cacheItemIndexmedia = cache.get(mediaItem);
                        if (cacheItemIndexmedia == null) {
                            cacheItemIndexmedia = xyz_dalsanix_core_data_model_MediaModelRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                        }
                        mediaOsList.setRow(i, cacheItemIndexmedia);
                    }
                } else {
                    // The list is cleared when lengths differ or the source list is null, then
                    // rebuilt in source order.
                    mediaOsList.removeAll();
                    if (mediaList != null) {
                        for (MediaModel mediaItem : mediaList) {
                            Long cacheItemIndexmedia = cache.get(mediaItem);
                            if (cacheItemIndexmedia == null) {
                                cacheItemIndexmedia = xyz_dalsanix_core_data_model_MediaModelRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                            }
                            mediaOsList.addRow(cacheItemIndexmedia);
                        }
                    }
                }

                OsList elementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.elementsIndex);
                RealmList<ElementModel> elementsList = object.realmGet$elements();
                if (elementsList != null && elementsList.size() == elementsOsList.size()) {
                    int objectsCount = elementsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        ElementModel elementsItem = elementsList.get(i);
                        Long cacheItemIndexelements = cache.get(elementsItem);
                        if (cacheItemIndexelements == null) {
                            cacheItemIndexelements = xyz_dalsanix_core_data_model_ElementModelRealmProxy.insertOrUpdate(realm, elementsItem, cache);
                        }
                        elementsOsList.setRow(i, cacheItemIndexelements);
                    }
                } else {
                    elementsOsList.removeAll();
                    if (elementsList != null) {
                        for (ElementModel elementsItem : elementsList) {
                            Long cacheItemIndexelements = cache.get(elementsItem);
                            if (cacheItemIndexelements == null) {
                                cacheItemIndexelements = xyz_dalsanix_core_data_model_ElementModelRealmProxy.insertOrUpdate(realm, elementsItem, cache);
                            }
                            elementsOsList.addRow(cacheItemIndexelements);
                        }
                    }
                }

                OsList descriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionIndex);
                RealmList<DescriptionModel> descriptionList = object.realmGet$description();
                if (descriptionList != null && descriptionList.size() == descriptionOsList.size()) {
                    int objectsCount = descriptionList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        DescriptionModel descriptionItem = descriptionList.get(i);
                        Long cacheItemIndexdescription = cache.get(descriptionItem);
                        if (cacheItemIndexdescription == null) {
                            cacheItemIndexdescription = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, descriptionItem, cache);
                        }
                        descriptionOsList.setRow(i, cacheItemIndexdescription);
                    }
                } else {
                    descriptionOsList.removeAll();
                    if (descriptionList != null) {
                        for (DescriptionModel descriptionItem : descriptionList) {
                            Long cacheItemIndexdescription = cache.get(descriptionItem);
                            if (cacheItemIndexdescription == null) {
                                cacheItemIndexdescription = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, descriptionItem, cache);
                            }
                            descriptionOsList.addRow(cacheItemIndexdescription);
                        }
                    }
                }

                OsList titleOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.titleIndex);
                RealmList<DescriptionModel> titleList = object.realmGet$title();
                if (titleList != null && titleList.size() == titleOsList.size()) {
                    int objectsCount = titleList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        DescriptionModel titleItem = titleList.get(i);
                        Long cacheItemIndextitle = cache.get(titleItem);
                        if (cacheItemIndextitle == null) {
                            cacheItemIndextitle = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, titleItem, cache);
                        }
                        titleOsList.setRow(i, cacheItemIndextitle);
                    }
                } else {
                    titleOsList.removeAll();
                    if (titleList != null) {
                        for (DescriptionModel titleItem : titleList) {
                            Long cacheItemIndextitle = cache.get(titleItem);
                            if (cacheItemIndextitle == null) {
                                cacheItemIndextitle = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, titleItem, cache);
                            }
                            titleOsList.addRow(cacheItemIndextitle);
                        }
                    }
                }

                LocModel locObj = object.realmGet$loc();
                if (locObj != null) {
                    Long cacheIndexloc = cache.get(locObj);
                    if (cacheIndexloc == null) {
                        cacheIndexloc = xyz_dalsanix_core_data_model_LocModelRealmProxy.insertOrUpdate(realm, locObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.locIndex, rowIndex, cacheIndexloc, false);
                } else {
                    // Clears the loc link left over from an earlier version of this row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.locIndex, rowIndex);
                }

                PolygonModel polygonObj = object.realmGet$polygon();
                if (polygonObj != null) {
                    Long cacheIndexpolygon = cache.get(polygonObj);
                    if (cacheIndexpolygon == null) {
                        cacheIndexpolygon = xyz_dalsanix_core_data_model_PolygonModelRealmProxy.insertOrUpdate(realm, polygonObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.polygonIndex, rowIndex, cacheIndexpolygon, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.polygonIndex, rowIndex);
                }
                String realmGet$prox_uuid = object.realmGet$prox_uuid();
                if (realmGet$prox_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.proxUuidIndex, rowIndex, realmGet$prox_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.proxUuidIndex, rowIndex, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.proxTrigDistIndex, rowIndex, object.realmGet$prox_trig_dist(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.proxMajorIdIndex, rowIndex, object.realmGet$prox_major_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.proxMinorIdIndex, rowIndex, object.realmGet$prox_minor_id(), false);

                LogicModel logicObj = object.realmGet$logic();
                if (logicObj != null) {
                    Long cacheIndexlogic = cache.get(logicObj);
                    if (cacheIndexlogic == null) {
                        cacheIndexlogic = xyz_dalsanix_core_data_model_LogicModelRealmProxy.insertOrUpdate(realm, logicObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.logicIndex, rowIndex, cacheIndexlogic, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.logicIndex, rowIndex);
                }
                String realmGet$logicString = object.realmGet$logicString();
                if (realmGet$logicString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logicStringIndex, rowIndex, realmGet$logicString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logicStringIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.syncGroupIndex, rowIndex, object.realmGet$syncGroup(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sizeBytesIndex, rowIndex, object.realmGet$sizeBytes(), false);
            }
        }
    }

    /**
     * Builds an unmanaged EchoModel holding the values of a managed one. Lists and links are
     * copied down to maxDepth. The cache maps each managed object to its copy and the shallowest
     * depth at which it was reached, so shared and cyclic references give one copy. Null input and
     * any depth beyond maxDepth return null.
     */
    public static EchoModel createDetachedCopy(EchoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example with maxDepth 1: the top object at depth 0 copies its lists, with items at depth
        // 1. Those items, being at maxDepth, get null lists, and their single links are called at
        // depth 2 and come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EchoModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EchoModel();
            // A new copy is cached with the depth where it was first reached, before any fields
            // are copied. A cycle back to this object then finds the copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate if it has a lower depth
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at this depth or shallower already reaches at least as deep as this
                // call would, so it is returned unchanged.
                return (EchoModel) cachedObject.object;
            }
            // Reached now at a shallower depth than before, so the same copy object is refilled
            // with more levels. The recorded minimum depth is lowered, and references held
            // elsewhere see the deeper contents.
            unmanagedObject = (EchoModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        EchoModel unmanagedCopy = unmanagedObject;
        EchoModel realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of _id
        unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());

        // Deep copy of pre_mongified_id
        unmanagedCopy.realmSet$pre_mongified_id(realmSource.realmGet$pre_mongified_id());

        // Deep copy of position
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());

        // Deep copy of owner
        unmanagedCopy.realmSet$owner(realmSource.realmGet$owner());

        // Deep copy of collection_id
        unmanagedCopy.realmSet$collection_id(realmSource.realmGet$collection_id());

        // Deep copy of pub_status
        unmanagedCopy.realmSet$pub_status(realmSource.realmGet$pub_status());

        // Deep copy of radius
        unmanagedCopy.realmSet$radius(realmSource.realmGet$radius());

        // Deep copy of shape
        unmanagedCopy.realmSet$shape(realmSource.realmGet$shape());

        // Deep copy of hide_zone
        unmanagedCopy.realmSet$hide_zone(realmSource.realmGet$hide_zone());

        // Deep copy of hide_player
        unmanagedCopy.realmSet$hide_player(realmSource.realmGet$hide_player());

        // Deep copy of layer
        unmanagedCopy.realmSet$layer(realmSource.realmGet$layer());

        // Deep copy of updated_at
        unmanagedCopy.realmSet$updated_at(realmSource.realmGet$updated_at());

        // Deep copy of creation_date
        unmanagedCopy.realmSet$creation_date(realmSource.realmGet$creation_date());

        // Deep copy of trigger
        unmanagedCopy.realmSet$trigger(realmSource.realmGet$trigger());

        // Deep copy of slug
        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());

        // Deep copy of media
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than to an empty list. A null list shows
            // the depth limit; an empty one would mean the source list was empty.
            unmanagedCopy.realmSet$media(null);
        } else {
            RealmList<MediaModel> managedmediaList = realmSource.realmGet$media();
            RealmList<MediaModel> unmanagedmediaList = new RealmList<MediaModel>();
            // The empty unmanaged list is installed before it is filled. A cycle that comes back
            // to this object sees the list being built.
            unmanagedCopy.realmSet$media(unmanagedmediaList);
            int nextDepthmedia = currentDepth + 1;
            int size = managedmediaList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper with the shared cache. An item deeper than
                // maxDepth comes back as null and is still added.
                MediaModel item = xyz_dalsanix_core_data_model_MediaModelRealmProxy.createDetachedCopy(managedmediaList.get(i), nextDepthmedia, maxDepth, cache);
                unmanagedmediaList.add(item);
            }
        }

        // Deep copy of elements
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$elements(null);
        } else {
            RealmList<ElementModel> managedelementsList = realmSource.realmGet$elements();
            RealmList<ElementModel> unmanagedelementsList = new RealmList<ElementModel>();
            unmanagedCopy.realmSet$elements(unmanagedelementsList);
            int nextDepthelements = currentDepth + 1;
            int size = managedelementsList.size();
            for (int i = 0; i < size; i++) {
                ElementModel item = xyz_dalsanix_core_data_model_ElementModelRealmProxy.createDetachedCopy(managedelementsList.get(i), nextDepthelements, maxDepth, cache);
                unmanagedelementsList.add(item);
            }
        }

        // Deep copy of description
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$description(null);
        } else {
            RealmList<DescriptionModel> manageddescriptionList = realmSource.realmGet$description();
            RealmList<DescriptionModel> unmanageddescriptionList = new RealmList<DescriptionModel>();
            unmanagedCopy.realmSet$description(unmanageddescriptionList);
            int nextDepthdescription = currentDepth + 1;
            int size = manageddescriptionList.size();
            for (int i = 0; i < size; i++) {
                DescriptionModel item = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.createDetachedCopy(manageddescriptionList.get(i), nextDepthdescription, maxDepth, cache);
                unmanageddescriptionList.add(item);
            }
        }

        // Deep copy of title
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$title(null);
        } else {
            RealmList<DescriptionModel> managedtitleList = realmSource.realmGet$title();
            RealmList<DescriptionModel> unmanagedtitleList = new RealmList<DescriptionModel>();
            unmanagedCopy.realmSet$title(unmanagedtitleList);
            int nextDepthtitle = currentDepth + 1;
            int size = managedtitleList.size();
            for (int i = 0; i < size; i++) {
                DescriptionModel item = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.createDetachedCopy(managedtitleList.get(i), nextDepthtitle, maxDepth, cache);
                unmanagedtitleList.add(item);
            }
        }

        // Deep copy of loc
        unmanagedCopy.realmSet$loc(xyz_dalsanix_core_data_model_LocModelRealmProxy.createDetachedCopy(realmSource.realmGet$loc(), currentDepth + 1, maxDepth, cache));

        // Deep copy of polygon
        unmanagedCopy.realmSet$polygon(xyz_dalsanix_core_data_model_PolygonModelRealmProxy.createDetachedCopy(realmSource.realmGet$polygon(), currentDepth + 1, maxDepth, cache));

        // Deep copy of prox_uuid
        unmanagedCopy.realmSet$prox_uuid(realmSource.realmGet$prox_uuid());

        // Deep copy of prox_trig_dist
        unmanagedCopy.realmSet$prox_trig_dist(realmSource.realmGet$prox_trig_dist());

        // Deep copy of prox_major_id
        unmanagedCopy.realmSet$prox_major_id(realmSource.realmGet$prox_major_id());

        // Deep copy of prox_minor_id
        unmanagedCopy.realmSet$prox_minor_id(realmSource.realmGet$prox_minor_id());

        // Deep copy of logic
        unmanagedCopy.realmSet$logic(xyz_dalsanix_core_data_model_LogicModelRealmProxy.createDetachedCopy(realmSource.realmGet$logic(), currentDepth + 1, maxDepth, cache));

        // Deep copy of logicString
        unmanagedCopy.realmSet$logicString(realmSource.realmGet$logicString());

        // Deep copy of syncGroup
        unmanagedCopy.realmSet$syncGroup(realmSource.realmGet$syncGroup());

        // Deep copy of sizeBytes
        unmanagedCopy.realmSet$sizeBytes(realmSource.realmGet$sizeBytes());
        // The returned object is the same one cached at the start, so every reference to this
        // managed object within the copy points to it.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject, including the
     * primary key and all lists and links. The values are collected in one OsObjectBuilder and
     * applied with updateExistingTopLevelObject. Children always go through copyOrUpdate with
     * update true, so matching child rows are overwritten too. The proxy passed in is returned,
     * already bound to the updated row.
     */
    static EchoModel update(Realm realm, EchoModelColumnInfo columnInfo, EchoModel realmObject, EchoModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        EchoModel realmObjectSource = newObject;
        Table table = realm.getTable(EchoModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is added like any other column, so the builder sees the full set of
        // values for the row.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$_id());
        builder.addInteger(columnInfo.preMongifiedIdIndex, realmObjectSource.realmGet$pre_mongified_id());
        builder.addInteger(columnInfo.positionIndex, realmObjectSource.realmGet$position());
        builder.addString(columnInfo.ownerIndex, realmObjectSource.realmGet$owner());
        builder.addString(columnInfo.collectionIdIndex, realmObjectSource.realmGet$collection_id());
        builder.addString(columnInfo.pubStatusIndex, realmObjectSource.realmGet$pub_status());
        builder.addFloat(columnInfo.radiusIndex, realmObjectSource.realmGet$radius());
        builder.addString(columnInfo.shapeIndex, realmObjectSource.realmGet$shape());
        builder.addBoolean(columnInfo.hideZoneIndex, realmObjectSource.realmGet$hide_zone());
        builder.addBoolean(columnInfo.hidePlayerIndex, realmObjectSource.realmGet$hide_player());
        builder.addInteger(columnInfo.layerIndex, realmObjectSource.realmGet$layer());
        builder.addString(columnInfo.updatedAtIndex, realmObjectSource.realmGet$updated_at());
        builder.addString(columnInfo.creationDateIndex, realmObjectSource.realmGet$creation_date());
        builder.addString(columnInfo.triggerIndex, realmObjectSource.realmGet$trigger());
        builder.addString(columnInfo.slugIndex, realmObjectSource.realmGet$slug());

        RealmList<MediaModel> mediaList = realmObjectSource.realmGet$media();
        if (mediaList != null) {
            // A new list of managed items is built: cached copies are reused, and the rest go
            // through the MediaModel proxy's copyOrUpdate with update true.
            RealmList<MediaModel> mediaManagedCopy = new RealmList<MediaModel>();
            for (int i = 0; i < mediaList.size(); i++) {
                MediaModel mediaItem = mediaList.get(i);
                MediaModel cachemedia = (MediaModel) cache.get(mediaItem);
                if (cachemedia != null) {
                    mediaManagedCopy.add(cachemedia);
                } else {
                    mediaManagedCopy.add(xyz_dalsanix_core_data_model_MediaModelRealmProxy.copyOrUpdate(realm, (io.realm.MediaModelColumnInfo) realm.getSchema().getColumnInfo(MediaModel.class), mediaItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mediaIndex, mediaManagedCopy);
        } else {
            // A null source list is stored as an empty list, which removes all existing media
            // links from the row.
            builder.addObjectList(columnInfo.mediaIndex, new RealmList<MediaModel>());
        }

        RealmList<ElementModel> elementsList = realmObjectSource.realmGet$elements();
        if (elementsList != null) {
            RealmList<ElementModel> elementsManagedCopy = new RealmList<ElementModel>();
            for (int i = 0; i < elementsList.size(); i++) {
                ElementModel elementsItem = elementsList.get(i);
                ElementModel cacheelements = (ElementModel) cache.get(elementsItem);
                if (cacheelements != null) {
                    elementsManagedCopy.add(cacheelements);
                } else {
                    elementsManagedCopy.add(xyz_dalsanix_core_data_model_ElementModelRealmProxy.copyOrUpdate(realm, (io.realm.ElementModelColumnInfo) realm.getSchema().getColumnInfo(ElementModel.class), elementsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.elementsIndex, elementsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.elementsIndex, new RealmList<ElementModel>());
        }

        RealmList<DescriptionModel> descriptionList = realmObjectSource.realmGet$description();
        if (descriptionList != null) {
            RealmList<DescriptionModel> descriptionManagedCopy = new RealmList<DescriptionModel>();
            for (int i = 0; i < descriptionList.size(); i++) {
                DescriptionModel descriptionItem = descriptionList.get(i);
                DescriptionModel cachedescription = (DescriptionModel) cache.get(descriptionItem);
                if (cachedescription != null) {
                    descriptionManagedCopy.add(cachedescription);
                } else {
                    descriptionManagedCopy.add(xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.DescriptionModelColumnInfo) realm.getSchema().getColumnInfo(DescriptionModel.class), descriptionItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.descriptionIndex, descriptionManagedCopy);
        } else {
            builder.addObjectList(columnInfo.descriptionIndex, new RealmList<DescriptionModel>());
        }

        RealmList<DescriptionModel> titleList = realmObjectSource.realmGet$title();
        if (titleList != null) {
            RealmList<DescriptionModel> titleManagedCopy = new RealmList<DescriptionModel>();
            for (int i = 0; i < titleList.size(); i++) {
                DescriptionModel titleItem = titleList.get(i);
                DescriptionModel cachetitle = (DescriptionModel) cache.get(titleItem);
                if (cachetitle != null) {
                    titleManagedCopy.add(cachetitle);
                } else {
                    titleManagedCopy.add(xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.DescriptionModelColumnInfo) realm.getSchema().getColumnInfo(DescriptionModel.class), titleItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.titleIndex, titleManagedCopy);
        } else {
            builder.addObjectList(columnInfo.titleIndex, new RealmList<DescriptionModel>());
        }

        LocModel locObj = realmObjectSource.realmGet$loc();
        if (locObj == null) {
            // A null loc is written as a null link, clearing any link the row had.
            builder.addNull(columnInfo.locIndex);
        } else {
            LocModel cachelocObj = (LocModel) cache.get(locObj);
            if (cachelocObj != null) {
                builder.addObject(columnInfo.locIndex, cachelocObj);
            } else {
                // An uncached LocModel is copied or updated through its proxy, and the managed
                // result is added to the builder.
                builder.addObject(columnInfo.locIndex, xyz_dalsanix_core_data_model_LocModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_LocModelRealmProxy.LocModelColumnInfo) realm.getSchema().getColumnInfo(LocModel.class), locObj, true, cache, flags));
            }
        }

        PolygonModel polygonObj = realmObjectSource.realmGet$polygon();
        if (polygonObj == null) {
            builder.addNull(columnInfo.polygonIndex);
        } else {
            PolygonModel cachepolygonObj = (PolygonModel) cache.get(polygonObj);
            if (cachepolygonObj != null) {
                builder.addObject(columnInfo.polygonIndex, cachepolygonObj);
            } else {
                builder.addObject(columnInfo.polygonIndex, xyz_dalsanix_core_data_model_PolygonModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_PolygonModelRealmProxy.PolygonModelColumnInfo) realm.getSchema().getColumnInfo(PolygonModel.class), polygonObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.proxUuidIndex, realmObjectSource.realmGet$prox_uuid());
        builder.addFloat(columnInfo.proxTrigDistIndex, realmObjectSource.realmGet$prox_trig_dist());
        builder.addInteger(columnInfo.proxMajorIdIndex, realmObjectSource.realmGet$prox_major_id());
        builder.addInteger(columnInfo.proxMinorIdIndex, realmObjectSource.realmGet$prox_minor_id());

        LogicModel logicObj = realmObjectSource.realmGet$logic();
        if (logicObj == null) {
            builder.addNull(columnInfo.logicIndex);
        } else {
            LogicModel cachelogicObj = (LogicModel) cache.get(logicObj);
            if (cachelogicObj != null) {
                builder.addObject(columnInfo.logicIndex, cachelogicObj);
            } else {
                builder.addObject(columnInfo.logicIndex, xyz_dalsanix_core_data_model_LogicModelRealmProxy.copyOrUpdate(realm, (io.realm.LogicModelColumnInfo) realm.getSchema().getColumnInfo(LogicModel.class), logicObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.logicStringIndex, realmObjectSource.realmGet$logicString());
        builder.addInteger(columnInfo.syncGroupIndex, realmObjectSource.realmGet$syncGroup());
        builder.addInteger(columnInfo.sizeBytesIndex, realmObjectSource.realmGet$sizeBytes());
        // All collected columns are written to the existing row at once. Nothing before this line
        // changes the stored EchoModel row; child copies made above are already written.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, because every getter below would otherwise fail its checkIfValid call.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EchoModel = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pre_mongified_id:");
        stringBuilder.append(realmGet$pre_mongified_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{owner:");
        // Nullable fields print "null" explicitly. StringBuilder.append would print the same text
        // for a null String, so the output does not change.
        stringBuilder.append(realmGet$owner() != null ? realmGet$owner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collection_id:");
        stringBuilder.append(realmGet$collection_id() != null ? realmGet$collection_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pub_status:");
        stringBuilder.append(realmGet$pub_status() != null ? realmGet$pub_status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{radius:");
        stringBuilder.append(realmGet$radius());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shape:");
        // shape, trigger and prox_uuid are appended without a null check because their setters
        // refuse null.
        stringBuilder.append(realmGet$shape());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hide_zone:");
        stringBuilder.append(realmGet$hide_zone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hide_player:");
        stringBuilder.append(realmGet$hide_player());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layer:");
        stringBuilder.append(realmGet$layer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated_at:");
        stringBuilder.append(realmGet$updated_at() != null ? realmGet$updated_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creation_date:");
        stringBuilder.append(realmGet$creation_date() != null ? realmGet$creation_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trigger:");
        stringBuilder.append(realmGet$trigger());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        // Only the size is printed. The getter builds the lazy list wrapper if it does not exist
        // yet.
        stringBuilder.append("RealmList<MediaModel>[").append(realmGet$media().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{elements:");
        stringBuilder.append("RealmList<ElementModel>[").append(realmGet$elements().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append("RealmList<DescriptionModel>[").append(realmGet$description().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append("RealmList<DescriptionModel>[").append(realmGet$title().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loc:");
        // Only whether a link exists is shown; the linked LocModel's fields are not printed.
        stringBuilder.append(realmGet$loc() != null ? "LocModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{polygon:");
        stringBuilder.append(realmGet$polygon() != null ? "PolygonModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prox_uuid:");
        stringBuilder.append(realmGet$prox_uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prox_trig_dist:");
        stringBuilder.append(realmGet$prox_trig_dist());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prox_major_id:");
        stringBuilder.append(realmGet$prox_major_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prox_minor_id:");
        stringBuilder.append(realmGet$prox_minor_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logic:");
        stringBuilder.append(realmGet$logic() != null ? "LogicModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logicString:");
        stringBuilder.append(realmGet$logicString() != null ? realmGet$logicString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncGroup:");
        stringBuilder.append(realmGet$syncGroup());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sizeBytes:");
        stringBuilder.append(realmGet$sizeBytes());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts from 17 and multiplies by 31 at each step, so the order of path, table and key
        // affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half onto its low half before the
        // int cast. Keys differing only in their high bits then still hash differently.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes, not instanceof, rejects subclasses and unmanaged EchoModel objects,
        // even when they hold the same values.
        if (o == null || getClass() != o.getClass()) return false;

        xyz_dalsanix_core_data_model_EchoModelRealmProxy aEchoModel = (xyz_dalsanix_core_data_model_EchoModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aEchoModel.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, and one null path against
        // a non-null one does not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read from the same file at different snapshot versions are kept distinct by
        // comparing the realms' version IDs.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEchoModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the object keys must match, after the realm and table checks have passed.
        if (proxyState.getRow$realm().getObjectKey() != aEchoModel.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
