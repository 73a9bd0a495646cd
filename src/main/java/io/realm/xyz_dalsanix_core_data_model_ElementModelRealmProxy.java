/*
 * Maps the ElementModel entity onto a Realm table. The realmGet$/realmSet$ pairs read and write
 * single columns of the row held in proxyState, using column keys that ElementModelColumnInfo
 * looks up by name in the runtime schema. Static entry points bring data in along four paths: JSON
 * objects, streamed JSON, object copies (copyOrUpdate, copy, update) and bulk insert or
 * insertOrUpdate through native table calls. createDetachedCopy goes the other way and builds an
 * unmanaged graph down to a chosen depth. Links to MediaModel and LocModel and lists of
 * ElementVoiceGroupModel and DescriptionModel are handled by calling those types' proxies, with an
 * identity cache passed through each operation so an object reached again reuses its first result.
 * A proxy must be constructed while BaseRealm.objectContext holds its realm, row and column info,
 * and its identity in equals and hashCode is the realm path, table and object key, not its field
 * values.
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
import xyz.dalsanix.core.data.model.ElementModel;
import xyz.dalsanix.core.data.model.ElementVoiceGroupModel;
import xyz.dalsanix.core.data.model.LocModel;
import xyz.dalsanix.core.data.model.MediaModel;

/**
 * Subclass of ElementModel whose accessors go to the database row instead of the inherited fields.
 * Instances come from code that first fills the thread-local object context, as newProxyInstance
 * and the update branches of copyOrUpdate and createOrUpdateUsingJsonObject do. Nothing here reads
 * the superclass fields; the model object and its proxy share only the accessor names.
 */
@SuppressWarnings("all")
public class xyz_dalsanix_core_data_model_ElementModelRealmProxy extends ElementModel
    implements RealmObjectProxy, xyz_dalsanix_core_data_model_ElementModelRealmProxyInterface {

    /**
     * Holds the column key of every persisted ElementModel property, looked up by name when the
     * instance is built, so accessors never depend on the physical column order. When a property
     * is added or removed, the 35 fields here, the 35 passed to super, the 35 properties in
     * createExpectedObjectSchemaInfo and the assignments in copy must all change together, or the
     * keys and the schema fall out of step.
     */
    static final class ElementModelColumnInfo extends ColumnInfo {
        /**
         * Key of the "_id" string primary key column. The lookups in copyOrUpdate, insert,
         * insertOrUpdate and createOrUpdateUsingJsonObject all search this column.
         */
        long idColumn;
        long preMongifiedIdColumn;
        long echoIdColumn;
        long ownerColumn;
        long typeColumn;
        long resumeColumn;
        long pubStatusColumn;
        /**
         * Key of a single-link column. It is read with isNullLink and getLink and written with
         * setLink or nullifyLink, never with the scalar getters.
         */
        long mediaColumn;
        long spatializationColumn;
        long playCompleteColumn;
        long playOnceColumn;
        long playLoopColumn;
        long syncGroupColumn;
        long syncBeatsColumn;
        long tempoColumn;
        long queueColumn;
        long queuePriorityColumn;
        long dequeueOnDetriggerColumn;
        /**
         * Key of a list-of-links column. getModelList turns it into an OsList of object keys, and
         * the bulk paths build an OsList on it directly.
         */
        long voiceGroupsColumn;
        long threedColumn;
        long threedMinDistColumn;
        long threedMaxDistColumn;
        long threedRolloffColumn;
        long fadeInMsColumn;
        long fadeOutMsColumn;
        long maxVolumeColumn;
        long updatedAtColumn;
        long creationDateColumn;
        long slugColumn;
        /**
         * description and title are two separate list columns that both point at DescriptionModel
         * objects, so each needs its own key.
         */
        long descriptionColumn;
        long titleColumn;
        /**
         * Key of the single link to LocModel, handled the same way as mediaColumn.
         */
        long locColumn;
        long notificationActionColumn;
        long sizeBytesColumn;
        long isDownloadedColumn;

        /**
         * Resolves every key from the "ElementModel" object schema. Each call passes the Java name
         * and the stored name, which are the same string for every property here, so renaming a
         * property means changing both arguments and the schema builder below.
         */
        ElementModelColumnInfo(OsSchemaInfo schemaInfo) {
            // 35 is the capacity for column details and matches the number of addColumnDetails
            // calls that follow.
            super(35);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ElementModel");
            this.idColumn = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.preMongifiedIdColumn = addColumnDetails("pre_mongified_id", "pre_mongified_id", objectSchemaInfo);
            this.echoIdColumn = addColumnDetails("echo_id", "echo_id", objectSchemaInfo);
            this.ownerColumn = addColumnDetails("owner", "owner", objectSchemaInfo);
            this.typeColumn = addColumnDetails("type", "type", objectSchemaInfo);
            this.resumeColumn = addColumnDetails("resume", "resume", objectSchemaInfo);
            this.pubStatusColumn = addColumnDetails("pub_status", "pub_status", objectSchemaInfo);
            this.mediaColumn = addColumnDetails("media", "media", objectSchemaInfo);
            this.spatializationColumn = addColumnDetails("spatialization", "spatialization", objectSchemaInfo);
            this.playCompleteColumn = addColumnDetails("play_complete", "play_complete", objectSchemaInfo);
            this.playOnceColumn = addColumnDetails("play_once", "play_once", objectSchemaInfo);
            this.playLoopColumn = addColumnDetails("play_loop", "play_loop", objectSchemaInfo);
            this.syncGroupColumn = addColumnDetails("sync_group", "sync_group", objectSchemaInfo);
            this.syncBeatsColumn = addColumnDetails("sync_beats", "sync_beats", objectSchemaInfo);
            this.tempoColumn = addColumnDetails("tempo", "tempo", objectSchemaInfo);
            this.queueColumn = addColumnDetails("queue", "queue", objectSchemaInfo);
            this.queuePriorityColumn = addColumnDetails("queue_priority", "queue_priority", objectSchemaInfo);
            this.dequeueOnDetriggerColumn = addColumnDetails("dequeue_on_detrigger", "dequeue_on_detrigger", objectSchemaInfo);
            this.voiceGroupsColumn = addColumnDetails("voice_groups", "voice_groups", objectSchemaInfo);
            this.threedColumn = addColumnDetails("threed", "threed", objectSchemaInfo);
            this.threedMinDistColumn = addColumnDetails("threed_min_dist", "threed_min_dist", objectSchemaInfo);
            this.threedMaxDistColumn = addColumnDetails("threed_max_dist", "threed_max_dist", objectSchemaInfo);
            this.threedRolloffColumn = addColumnDetails("threed_rolloff", "threed_rolloff", objectSchemaInfo);
            this.fadeInMsColumn = addColumnDetails("fade_in_ms", "fade_in_ms", objectSchemaInfo);
            this.fadeOutMsColumn = addColumnDetails("fade_out_ms", "fade_out_ms", objectSchemaInfo);
            this.maxVolumeColumn = addColumnDetails("max_volume", "max_volume", objectSchemaInfo);
            this.updatedAtColumn = addColumnDetails("updated_at", "updated_at", objectSchemaInfo);
            this.creationDateColumn = addColumnDetails("creation_date", "creation_date", objectSchemaInfo);
            this.slugColumn = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.descriptionColumn = addColumnDetails("description", "description", objectSchemaInfo);
            this.titleColumn = addColumnDetails("title", "title", objectSchemaInfo);
            this.locColumn = addColumnDetails("loc", "loc", objectSchemaInfo);
            // This property is stored as "notificationAction", in camelCase, while most other
            // columns use snake_case. The string must match the property name in
            // createExpectedObjectSchemaInfo exactly.
            this.notificationActionColumn = addColumnDetails("notificationAction", "notificationAction", objectSchemaInfo);
            this.sizeBytesColumn = addColumnDetails("sizeBytes", "sizeBytes", objectSchemaInfo);
            this.isDownloadedColumn = addColumnDetails("isDownloaded", "isDownloaded", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor takes over the source's
         * shared details with the requested mutability, and copy(src, this) then duplicates the 35
         * key fields, which the base class does not know about.
         */
        ElementModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance, so a caller can keep a mutable or immutable variant without
         * changing this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ElementModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ElementModelColumnInfo src = (ElementModelColumnInfo) rawSrc;
            final ElementModelColumnInfo dst = (ElementModelColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.preMongifiedIdColumn = src.preMongifiedIdColumn;
            dst.echoIdColumn = src.echoIdColumn;
            dst.ownerColumn = src.ownerColumn;
            dst.typeColumn = src.typeColumn;
            dst.resumeColumn = src.resumeColumn;
            dst.pubStatusColumn = src.pubStatusColumn;
            dst.mediaColumn = src.mediaColumn;
            dst.spatializationColumn = src.spatializationColumn;
            dst.playCompleteColumn = src.playCompleteColumn;
            dst.playOnceColumn = src.playOnceColumn;
            dst.playLoopColumn = src.playLoopColumn;
            dst.syncGroupColumn = src.syncGroupColumn;
            dst.syncBeatsColumn = src.syncBeatsColumn;
            dst.tempoColumn = src.tempoColumn;
            dst.queueColumn = src.queueColumn;
            dst.queuePriorityColumn = src.queuePriorityColumn;
            dst.dequeueOnDetriggerColumn = src.dequeueOnDetriggerColumn;
            dst.voiceGroupsColumn = src.voiceGroupsColumn;
            dst.threedColumn = src.threedColumn;
            dst.threedMinDistColumn = src.threedMinDistColumn;
            dst.threedMaxDistColumn = src.threedMaxDistColumn;
            dst.threedRolloffColumn = src.threedRolloffColumn;
            dst.fadeInMsColumn = src.fadeInMsColumn;
            dst.fadeOutMsColumn = src.fadeOutMsColumn;
            dst.maxVolumeColumn = src.maxVolumeColumn;
            dst.updatedAtColumn = src.updatedAtColumn;
            dst.creationDateColumn = src.creationDateColumn;
            dst.slugColumn = src.slugColumn;
            dst.descriptionColumn = src.descriptionColumn;
            dst.titleColumn = src.titleColumn;
            dst.locColumn = src.locColumn;
            dst.notificationActionColumn = src.notificationActionColumn;
            dst.sizeBytesColumn = src.sizeBytesColumn;
            dst.isDownloadedColumn = src.isDownloadedColumn;
        }
    }

    /**
     * Built once when the class is initialized. getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, taken from the object context at injection.
     * Every accessor indexes the row through it.
     */
    private ElementModelColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this object. Every accessor
     * dereferences it, so it must be set before any getter or setter runs.
     */
    private ProxyState<ElementModel> proxyState;
    /**
     * These three fields lazily hold live wrappers around the list columns. They are filled on the
     * first getter call and reused afterwards, so repeated calls return the same RealmList
     * instance.
     */
    private RealmList<DescriptionModel> descriptionRealmList;
    private RealmList<DescriptionModel> titleRealmList;
    private RealmList<ElementVoiceGroupModel> voice_groupsRealmList;

    /**
     * proxyState is dereferenced in this body, so realm$injectObjectContext must already have run
     * by now. Callers make that possible by filling BaseRealm.objectContext before the new
     * expression and clearing it afterwards. Ending construction switches the setters from
     * default-value handling to direct row writes.
     */
    xyz_dalsanix_core_data_model_ElementModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the state from the first call instead of
        // rebinding the proxy to whatever context is current at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so this must run on the thread that filled it and before that
        // thread clears it; otherwise the getters below would read an empty context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ElementModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ElementModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this is false, as newProxyInstance and the update paths pass, setters called during
        // construction return without writing. That keeps the stored values of an existing row
        // from being replaced by values assigned while the object is built.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names in this list belong to link or list fields whose setters skip writing during
        // construction. createOrUpdateUsingJsonObject fills it with the link fields that its JSON
        // input will set afterwards.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$_id() {
        // checkIfValid fails fast when the owning Realm can no longer be used, before the native
        // row is touched. All getters start with the same check.
        proxyState.getRealm$realm().checkIfValid();
        // getString on the key column gives the primary key. The cast changes nothing because the
        // call already returns a String.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    @Override
    public void realmSet$_id(String value) {
        // The primary key can only be set while the object is under construction
        if (!proxyState.isUnderConstruction()) {
            // Validity is checked before throwing, so a Realm that can no longer be used is
            // reported in preference to the key-change error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @Override
    public int realmGet$pre_mongified_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.preMongifiedIdColumn);
    }

    @Override
    public void realmSet$pre_mongified_id(int value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults refused, as on a proxy built over an existing row, any value assigned
            // during construction is discarded and the stored value stays.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The table-level call takes the object key explicitly because it marks the write as a
            // default; the direct path below uses Row.setLong instead.
            row.getTable().setLong(columnInfo.preMongifiedIdColumn, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the Realm must still be valid. Realm also rejects a row write made
        // outside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        // pre_mongified_id is a required integer column, so there is no null branch.
        proxyState.getRow$realm().setLong(columnInfo.preMongifiedIdColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$echo_id() {
        // Nullable string column: an unset value comes back as null, not as an empty string.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.echoIdColumn);
    }

    @Override
    public void realmSet$echo_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The default-flagged null write mirrors the string write below, so a constructor
                // assigning null still records it as a default.
                row.getTable().setNull(columnInfo.echoIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.echoIdColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.echoIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.echoIdColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$owner() {
        proxyState.getRealm$realm().checkIfValid();
        // owner is nullable in the schema, so null values read back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ownerColumn);
    }

    @Override
    public void realmSet$owner(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ownerColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ownerColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ownerColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ownerColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // type is stored as a plain nullable string; nothing here checks it against a set of
        // allowed values.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColumn);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColumn, value);
    }

    @Override
    public Boolean realmGet$resume() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.resumeColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.resumeColumn);
    }

    @Override
    public void realmSet$resume(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resumeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.resumeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resumeColumn);
            return;
        }
        // The unboxing cannot meet null here, because the null case returned just above.
        proxyState.getRow$realm().setBoolean(columnInfo.resumeColumn, (boolean) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pub_status() {
        proxyState.getRealm$realm().checkIfValid();
        // pub_status is a nullable string column and is returned unchanged.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pubStatusColumn);
    }

    @Override
    public void realmSet$pub_status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pubStatusColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pubStatusColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pubStatusColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pubStatusColumn, value);
    }

    @Override
    public MediaModel realmGet$media() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mediaColumn)) {
            return null;
        }
        return (MediaModel) proxyState.getRealm$realm().get(MediaModel.class, proxyState.getRow$realm().getLink(columnInfo.mediaColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$media(MediaModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when createOrUpdateUsingJsonObject has listed "media" as excluded. The JSON
            // value is applied after construction, so copying a constructor-assigned object here
            // would create data that is then replaced.
            if (proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            // A null value during construction clears the link with nullifyLink rather than with a
            // default-flagged write.
            if (value == null) {
                row.nullifyLink(columnInfo.mediaColumn);
            } else {
                // checkValidObject checks that the target is a valid managed object of the same
                // Realm before its object key is read through the RealmObjectProxy cast.
                proxyState.checkValidObject(value);
                // The link column stores only the target's object key, taken from the target's own
                // proxy state; the trailing true marks a default write.
                row.getTable().setLink(columnInfo.mediaColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction no copying takes place, so an unmanaged value reaches
        // checkValidObject unconverted and is checked there.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mediaColumn);
        } else {
            proxyState.checkValidObject(value);
            // setLink overwrites any previous link; the previous target object itself stays in its
            // table.
            proxyState.getRow$realm().setLink(columnInfo.mediaColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public boolean realmGet$spatialization() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.spatializationColumn);
    }

    @Override
    public void realmSet$spatialization(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.spatializationColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.spatializationColumn, value);
    }

    @Override
    public boolean realmGet$play_complete() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.playCompleteColumn);
    }

    @Override
    public void realmSet$play_complete(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.playCompleteColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.playCompleteColumn, value);
    }

    @Override
    public boolean realmGet$play_once() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.playOnceColumn);
    }

    @Override
    public void realmSet$play_once(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.playOnceColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.playOnceColumn, value);
    }

    @Override
    public boolean realmGet$play_loop() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.playLoopColumn);
    }

    @Override
    public void realmSet$play_loop(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.playLoopColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.playLoopColumn, value);
    }

    @Override
    public int realmGet$sync_group() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.syncGroupColumn);
    }

    @Override
    public void realmSet$sync_group(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncGroupColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.syncGroupColumn, value);
    }

    @Override
    public float realmGet$sync_beats() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.syncBeatsColumn);
    }

    @Override
    public void realmSet$sync_beats(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.syncBeatsColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.syncBeatsColumn, value);
    }

    @Override
    public float realmGet$tempo() {
        // tempo is a required float column and is returned as stored, with no scaling.
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tempoColumn);
    }

    @Override
    public void realmSet$tempo(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.tempoColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.tempoColumn, value);
    }

    @Override
    public int realmGet$queue() {
        // queue is a required integer, narrowed to int on read.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.queueColumn);
    }

    @Override
    public void realmSet$queue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.queueColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.queueColumn, value);
    }

    @Override
    public int realmGet$queue_priority() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.queuePriorityColumn);
    }

    @Override
    public void realmSet$queue_priority(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.queuePriorityColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.queuePriorityColumn, value);
    }

    @Override
    public boolean realmGet$dequeue_on_detrigger() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.dequeueOnDetriggerColumn);
    }

    @Override
    public void realmSet$dequeue_on_detrigger(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.dequeueOnDetriggerColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.dequeueOnDetriggerColumn, value);
    }

    @Override
    public RealmList<ElementVoiceGroupModel> realmGet$voice_groups() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (voice_groupsRealmList != null) {
            return voice_groupsRealmList;
        } else {
            // getModelList gives the native list of object keys. The RealmList wraps it with the
            // element class, so items come back as ElementVoiceGroupModel objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.voiceGroupsColumn);
            voice_groupsRealmList = new RealmList<ElementVoiceGroupModel>(ElementVoiceGroupModel.class, osList, proxyState.getRealm$realm());
            return voice_groupsRealmList;
        }
    }

    @Override
    public void realmSet$voice_groups(RealmList<ElementVoiceGroupModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Returns early for an excluded field, so a constructor-assigned list is not written
            // when the JSON import will set this list itself.
            if (proxyState.getExcludeFields$realm().contains("voice_groups")) {
                return;
            }
            // An unmanaged list is rebuilt item by item: managed items and null entries are kept,
            // and unmanaged items are copied in with copyToRealmOrUpdate. The write below then
            // receives managed objects instead of the caller's unmanaged ones.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ElementVoiceGroupModel> original = value;
                // The caller's list is not modified; value now points at a new list built from its
                // contents.
                value = new RealmList<ElementVoiceGroupModel>();
                for (ElementVoiceGroupModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate returns the managed counterpart, which takes the
                        // unmanaged item's place in the rebuilt list.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Reached in both phases. During construction value has by now been converted to a list of
        // managed items.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.voiceGroupsColumn);
        // Equal lengths overwrite slot by slot with setRow; any other case, including null, clears
        // the list and appends. Example: stored [a,b,c] with value [x,y,z] gives three setRow
        // calls; value [x,y] gives removeAll and then two addRow calls; null leaves the list
        // empty.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ElementVoiceGroupModel linkedObject = value.get(i);
                // Each item must be a valid managed object of this Realm, since only its object
                // key is stored in the list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Also reached for null: the list is emptied and the method returns, so null never
            // leaves old entries behind.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ElementVoiceGroupModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends keep the order of the given list.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public boolean realmGet$threed() {
        // threed is a required boolean read directly from the row.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.threedColumn);
    }

    @Override
    public void realmSet$threed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.threedColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.threedColumn, value);
    }

    @Override
    public float realmGet$threed_min_dist() {
        // threed_min_dist is a required float read with single precision.
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.threedMinDistColumn);
    }

    @Override
    public void realmSet$threed_min_dist(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.threedMinDistColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.threedMinDistColumn, value);
    }

    @Override
    public float realmGet$threed_max_dist() {
        // threed_max_dist is read from its own float column.
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.threedMaxDistColumn);
    }

    @Override
    public void realmSet$threed_max_dist(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.threedMaxDistColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.threedMaxDistColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$threed_rolloff() {
        // threed_rolloff is marked required in the schema, which is why the setter below refuses
        // null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.threedRolloffColumn);
    }

    @Override
    public void realmSet$threed_rolloff(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The same exception type and message form are used by the JSON importers for
                // required fields set to null.
                throw new IllegalArgumentException("Trying to set non-nullable field 'threed_rolloff' to null.");
            }
            row.getTable().setString(columnInfo.threedRolloffColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'threed_rolloff' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.threedRolloffColumn, value);
    }

    @Override
    public float realmGet$fade_in_ms() {
        // Float column; the _ms suffix is only a name, and no unit conversion is applied here.
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.fadeInMsColumn);
    }

    @Override
    public void realmSet$fade_in_ms(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.fadeInMsColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.fadeInMsColumn, value);
    }

    @Override
    public float realmGet$fade_out_ms() {
        // fade_out_ms is read from its own float column, separate from fade_in_ms.
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.fadeOutMsColumn);
    }

    @Override
    public void realmSet$fade_out_ms(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.fadeOutMsColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.fadeOutMsColumn, value);
    }

    @Override
    public float realmGet$max_volume() {
        // max_volume is returned exactly as stored, with single precision.
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.maxVolumeColumn);
    }

    @Override
    public void realmSet$max_volume(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.maxVolumeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.maxVolumeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$updated_at() {
        // updated_at is a nullable string; no date parsing or format check happens here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updatedAtColumn);
    }

    @Override
    public void realmSet$updated_at(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updatedAtColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updatedAtColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$creation_date() {
        // creation_date is also a nullable string and is returned as stored.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creationDateColumn);
    }

    @Override
    public void realmSet$creation_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creationDateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.creationDateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creationDateColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.creationDateColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$slug() {
        // slug is a nullable string that the schema neither indexes nor marks as a key, so the
        // lookup paths here search _id instead.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slugColumn);
    }

    @Override
    public void realmSet$slug(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slugColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.slugColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slugColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slugColumn, value);
    }

    @Override
    public RealmList<DescriptionModel> realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (descriptionRealmList != null) {
            return descriptionRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.descriptionColumn);
            descriptionRealmList = new RealmList<DescriptionModel>(DescriptionModel.class, osList, proxyState.getRealm$realm());
            return descriptionRealmList;
        }
    }

    @Override
    public void realmSet$description(RealmList<DescriptionModel> value) {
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
                value = new RealmList<DescriptionModel>();
                for (DescriptionModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm returns the new managed DescriptionModel; the caller's
                        // unmanaged item itself stays unmanaged.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.descriptionColumn);
        // Same length rule as voice_groups: equal lengths are overwritten in place, anything else
        // is cleared and rebuilt.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DescriptionModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value leaves the description list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DescriptionModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<DescriptionModel> realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (titleRealmList != null) {
            return titleRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.titleColumn);
            titleRealmList = new RealmList<DescriptionModel>(DescriptionModel.class, osList, proxyState.getRealm$realm());
            return titleRealmList;
        }
    }

    @Override
    public void realmSet$title(RealmList<DescriptionModel> value) {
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
                value = new RealmList<DescriptionModel>();
                for (DescriptionModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unmanaged title items are inserted as new DescriptionModel objects, like
                        // description items.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.titleColumn);
        // Equal lengths are overwritten in place; otherwise the title list is cleared and
        // refilled, or left empty for null.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DescriptionModel linkedObject = value.get(i);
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
                DescriptionModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public LocModel realmGet$loc() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.locColumn)) {
            return null;
        }
        return (LocModel) proxyState.getRealm$realm().get(LocModel.class, proxyState.getRow$realm().getLink(columnInfo.locColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$loc(LocModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when "loc" is excluded, because the JSON import sets this link after
            // construction.
            if (proxyState.getExcludeFields$realm().contains("loc")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.locColumn);
            } else {
                proxyState.checkValidObject(value);
                // Stores the target's object key with the default flag set.
                row.getTable().setLink(columnInfo.locColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locColumn);
        } else {
            proxyState.checkValidObject(value);
            // After construction only already managed LocModel objects can be linked; the value is
            // checked before its key is read.
            proxyState.getRow$realm().setLink(columnInfo.locColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$notificationAction() {
        // notificationAction is a nullable string returned as stored.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.notificationActionColumn);
    }

    @Override
    public void realmSet$notificationAction(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notificationActionColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.notificationActionColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.notificationActionColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.notificationActionColumn, value);
    }

    @Override
    public long realmGet$sizeBytes() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.sizeBytesColumn);
    }

    @Override
    public void realmSet$sizeBytes(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sizeBytesColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sizeBytesColumn, value);
    }

    @Override
    public boolean realmGet$isDownloaded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDownloadedColumn);
    }

    @Override
    public void realmSet$isDownloaded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDownloadedColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDownloadedColumn, value);
    }

    /**
     * Describes the class as this code expects it. The builder takes the internal class name, a
     * not-embedded flag and room for 35 persisted and 0 computed properties. In each
     * addPersistedProperty call the three booleans are primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ElementModel", false, 35, 0);
        // _id is the only property marked as primary key, and it is also marked required.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        // Required integers such as this one have int or long accessors with no null branch.
        builder.addPersistedProperty("", "pre_mongified_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "echo_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "owner", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        // resume is the only BOOLEAN left nullable, which is why its accessors use Boolean instead
        // of boolean.
        builder.addPersistedProperty("", "resume", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "pub_status", RealmFieldType.STRING, false, false, false);
        // Link properties carry the target class name instead of flags: OBJECT is a single link
        // and LIST an ordered list of links.
        builder.addPersistedLinkProperty("", "media", RealmFieldType.OBJECT, "MediaModel");
        builder.addPersistedProperty("", "spatialization", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "play_complete", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "play_once", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "play_loop", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "sync_group", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "sync_beats", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "tempo", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "queue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "queue_priority", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dequeue_on_detrigger", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "voice_groups", RealmFieldType.LIST, "ElementVoiceGroupModel");
        builder.addPersistedProperty("", "threed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "threed_min_dist", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "threed_max_dist", RealmFieldType.FLOAT, false, false, true);
        // threed_rolloff is the only non-key STRING marked required; every other string column is
        // nullable.
        builder.addPersistedProperty("", "threed_rolloff", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "fade_in_ms", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "fade_out_ms", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "max_volume", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "updated_at", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "creation_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "slug", RealmFieldType.STRING, false, false, false);
        // description and title both name DescriptionModel as their target, in separate list
        // columns.
        builder.addPersistedLinkProperty("", "description", RealmFieldType.LIST, "DescriptionModel");
        builder.addPersistedLinkProperty("", "title", RealmFieldType.LIST, "DescriptionModel");
        builder.addPersistedLinkProperty("", "loc", RealmFieldType.OBJECT, "LocModel");
        builder.addPersistedProperty("", "notificationAction", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sizeBytes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isDownloaded", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialization, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new ElementModelColumnInfo bound to the given schema on each call.
     */
    public static ElementModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ElementModelColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static ElementModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 5 matches the five link and list fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(5);
        xyz_dalsanix_core_data_model_ElementModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ElementModel.class);
            long pkColumnIndex = ((ElementModelColumnInfo) realm.getSchema().getColumnInfo(ElementModel.class)).idColumn;
            // objKey stays NO_MATCH when _id is JSON null, so an update request with a null key
            // falls through to creation.
            long objKey = Table.NO_MATCH;
            if (!json.isNull("_id")) {
                objKey = table.findFirstString(pkColumnIndex, json.getString("_id"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context marks the row as existing, with defaults refused and nothing
                    // excluded, so building the proxy does not overwrite stored columns. Clearing
                    // it in finally leaves the thread-local empty even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(ElementModel.class), false, Collections.<String> emptyList());
                    obj = new xyz_dalsanix_core_data_model_ElementModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false and when no row holds the JSON _id.
        if (obj == null) {
            // Link fields present in the JSON are excluded from default-value writes during
            // creation, since the code below sets them from the JSON anyway.
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("voice_groups")) {
                excludeFields.add("voice_groups");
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
            // The _id key must be present even for creation. A present but null _id is passed on
            // as a null key.
            if (!json.has("_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
            if (json.isNull("_id")) {
                obj = (xyz_dalsanix_core_data_model_ElementModelRealmProxy) realm.createObjectInternal(ElementModel.class, null, true, excludeFields);
            } else {
                obj = (xyz_dalsanix_core_data_model_ElementModelRealmProxy) realm.createObjectInternal(ElementModel.class, json.getString("_id"), true, excludeFields);
            }
        }

        // From here obj is a finished proxy, so each setter writes straight to the row. Required
        // fields reject a JSON null with IllegalArgumentException before their setter is called.
        if (json.has("pre_mongified_id")) {
            if (json.isNull("pre_mongified_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pre_mongified_id' to null.");
            }
            // org.json converts a numeric value with intValue, so 3.7 is stored as 3.
            obj.realmSet$pre_mongified_id((int) json.getInt("pre_mongified_id"));
        }
        if (json.has("echo_id")) {
            if (json.isNull("echo_id")) {
                obj.realmSet$echo_id(null);
            } else {
                obj.realmSet$echo_id((String) json.getString("echo_id"));
            }
        }
        if (json.has("owner")) {
            if (json.isNull("owner")) {
                obj.realmSet$owner(null);
            } else {
                obj.realmSet$owner((String) json.getString("owner"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((String) json.getString("type"));
            }
        }
        // resume accepts JSON null because its column is nullable; true and false are unboxed by
        // the setter.
        if (json.has("resume")) {
            if (json.isNull("resume")) {
                obj.realmSet$resume(null);
            } else {
                obj.realmSet$resume((boolean) json.getBoolean("resume"));
            }
        }
        if (json.has("pub_status")) {
            if (json.isNull("pub_status")) {
                obj.realmSet$pub_status(null);
            } else {
                obj.realmSet$pub_status((String) json.getString("pub_status"));
            }
        }
        // A nested object is written first through MediaModel's own JSON import with the same
        // update flag, and the result is then linked.
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                MediaModel mediaObj = xyz_dalsanix_core_data_model_MediaModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        if (json.has("spatialization")) {
            if (json.isNull("spatialization")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'spatialization' to null.");
            }
            obj.realmSet$spatialization((boolean) json.getBoolean("spatialization"));
        }
        if (json.has("play_complete")) {
            if (json.isNull("play_complete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'play_complete' to null.");
            }
            obj.realmSet$play_complete((boolean) json.getBoolean("play_complete"));
        }
        if (json.has("play_once")) {
            if (json.isNull("play_once")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'play_once' to null.");
            }
            obj.realmSet$play_once((boolean) json.getBoolean("play_once"));
        }
        if (json.has("play_loop")) {
            if (json.isNull("play_loop")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'play_loop' to null.");
            }
            obj.realmSet$play_loop((boolean) json.getBoolean("play_loop"));
        }
        if (json.has("sync_group")) {
            if (json.isNull("sync_group")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sync_group' to null.");
            }
            obj.realmSet$sync_group((int) json.getInt("sync_group"));
        }
        if (json.has("sync_beats")) {
            if (json.isNull("sync_beats")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sync_beats' to null.");
            }
            // getDouble followed by a float cast: values beyond the float range become infinity,
            // and fine decimals lose precision.
            obj.realmSet$sync_beats((float) json.getDouble("sync_beats"));
        }
        if (json.has("tempo")) {
            if (json.isNull("tempo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tempo' to null.");
            }
            obj.realmSet$tempo((float) json.getDouble("tempo"));
        }
        if (json.has("queue")) {
            if (json.isNull("queue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'queue' to null.");
            }
            obj.realmSet$queue((int) json.getInt("queue"));
        }
        if (json.has("queue_priority")) {
            if (json.isNull("queue_priority")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'queue_priority' to null.");
            }
            obj.realmSet$queue_priority((int) json.getInt("queue_priority"));
        }
        if (json.has("dequeue_on_detrigger")) {
            if (json.isNull("dequeue_on_detrigger")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dequeue_on_detrigger' to null.");
            }
            obj.realmSet$dequeue_on_detrigger((boolean) json.getBoolean("dequeue_on_detrigger"));
        }
        // A JSON array replaces the list contents: the live list is cleared, then each element is
        // created or updated through the child's importer and appended in array order. A JSON null
        // goes through the setter, which empties the list.
        if (json.has("voice_groups")) {
            if (json.isNull("voice_groups")) {
                obj.realmSet$voice_groups(null);
            } else {
                obj.realmGet$voice_groups().clear();
                JSONArray array = json.getJSONArray("voice_groups");
                for (int i = 0; i < array.length(); i++) {
                    ElementVoiceGroupModel item = xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // The getter returns the cached live list, so each add lands in the database
                    // at once.
                    obj.realmGet$voice_groups().add(item);
                }
            }
        }
        if (json.has("threed")) {
            if (json.isNull("threed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'threed' to null.");
            }
            obj.realmSet$threed((boolean) json.getBoolean("threed"));
        }
        if (json.has("threed_min_dist")) {
            if (json.isNull("threed_min_dist")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'threed_min_dist' to null.");
            }
            obj.realmSet$threed_min_dist((float) json.getDouble("threed_min_dist"));
        }
        if (json.has("threed_max_dist")) {
            if (json.isNull("threed_max_dist")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'threed_max_dist' to null.");
            }
            obj.realmSet$threed_max_dist((float) json.getDouble("threed_max_dist"));
        }
        // A JSON null here reaches the setter, which throws IllegalArgumentException because
        // threed_rolloff is required.
        if (json.has("threed_rolloff")) {
            if (json.isNull("threed_rolloff")) {
                obj.realmSet$threed_rolloff(null);
            } else {
                obj.realmSet$threed_rolloff((String) json.getString("threed_rolloff"));
            }
        }
        if (json.has("fade_in_ms")) {
            if (json.isNull("fade_in_ms")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fade_in_ms' to null.");
            }
            obj.realmSet$fade_in_ms((float) json.getDouble("fade_in_ms"));
        }
        if (json.has("fade_out_ms")) {
            if (json.isNull("fade_out_ms")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fade_out_ms' to null.");
            }
            obj.realmSet$fade_out_ms((float) json.getDouble("fade_out_ms"));
        }
        if (json.has("max_volume")) {
            if (json.isNull("max_volume")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'max_volume' to null.");
            }
            obj.realmSet$max_volume((float) json.getDouble("max_volume"));
        }
        // updated_at is copied as a string; JSON numbers would be turned into their string form by
        // getString.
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
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                obj.realmSet$slug(null);
            } else {
                obj.realmSet$slug((String) json.getString("slug"));
            }
        }
        // Same clear-and-refill handling as voice_groups, using DescriptionModel's importer; title
        // below repeats it for its own column.
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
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
                obj.realmGet$title().clear();
                JSONArray array = json.getJSONArray("title");
                for (int i = 0; i < array.length(); i++) {
                    DescriptionModel item = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$title().add(item);
                }
            }
        }
        // A nested loc object is imported with LocModel's importer and the same update flag before
        // being linked; a JSON null clears the link.
        if (json.has("loc")) {
            if (json.isNull("loc")) {
                obj.realmSet$loc(null);
            } else {
                LocModel locObj = xyz_dalsanix_core_data_model_LocModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("loc"), update);
                obj.realmSet$loc(locObj);
            }
        }
        if (json.has("notificationAction")) {
            if (json.isNull("notificationAction")) {
                obj.realmSet$notificationAction(null);
            } else {
                obj.realmSet$notificationAction((String) json.getString("notificationAction"));
            }
        }
        if (json.has("sizeBytes")) {
            if (json.isNull("sizeBytes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sizeBytes' to null.");
            }
            // getLong keeps the full 64-bit value for sizeBytes.
            obj.realmSet$sizeBytes((long) json.getLong("sizeBytes"));
        }
        if (json.has("isDownloaded")) {
            if (json.isNull("isDownloaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDownloaded' to null.");
            }
            obj.realmSet$isDownloaded((boolean) json.getBoolean("isDownloaded"));
        }
        // Returns the managed proxy, whether it was found or newly created.
        return obj;
    }

    @SuppressWarnings("cast")
    public static ElementModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain ElementModel rather than a proxy: the setter calls below go to the model class
        // and write nothing to the database until the final copy.
        final ElementModel obj = new ElementModel();
        reader.beginObject();
        // Records that the _id key was seen, even with a null value; it is checked only after the
        // whole object has been read.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$_id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("pre_mongified_id")) {
                // A null for a required field is consumed with skipValue and then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pre_mongified_id' to null.");
                }
                // android.util.JsonReader.nextInt throws NumberFormatException for a number that
                // is not an exact int, such as 3.7, whereas the JSONObject path truncates it.
                obj.realmSet$pre_mongified_id((int) reader.nextInt());
            } else if (name.equals("echo_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$echo_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$echo_id(null);
                }
            } else if (name.equals("owner")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$owner((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$owner(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$type(null);
                }
            } else if (name.equals("resume")) {
                if (reader.peek() != JsonToken.NULL) {
                    // resume accepts null here as in the object importer; other boolean fields
                    // throw on null.
                    obj.realmSet$resume((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$resume(null);
                }
            } else if (name.equals("pub_status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pub_status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pub_status(null);
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    // The nested reader call consumes the whole media object, leaving the reader
                    // at the next key of this object.
                    MediaModel mediaObj = xyz_dalsanix_core_data_model_MediaModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else if (name.equals("spatialization")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'spatialization' to null.");
                }
                obj.realmSet$spatialization((boolean) reader.nextBoolean());
            } else if (name.equals("play_complete")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'play_complete' to null.");
                }
                obj.realmSet$play_complete((boolean) reader.nextBoolean());
            } else if (name.equals("play_once")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'play_once' to null.");
                }
                obj.realmSet$play_once((boolean) reader.nextBoolean());
            } else if (name.equals("play_loop")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'play_loop' to null.");
                }
                obj.realmSet$play_loop((boolean) reader.nextBoolean());
            } else if (name.equals("sync_group")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sync_group' to null.");
                }
                obj.realmSet$sync_group((int) reader.nextInt());
            } else if (name.equals("sync_beats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sync_beats' to null.");
                }
                // nextDouble is narrowed to float, so precision beyond single precision is lost.
                obj.realmSet$sync_beats((float) reader.nextDouble());
            } else if (name.equals("tempo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tempo' to null.");
                }
                obj.realmSet$tempo((float) reader.nextDouble());
            } else if (name.equals("queue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'queue' to null.");
                }
                obj.realmSet$queue((int) reader.nextInt());
            } else if (name.equals("queue_priority")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'queue_priority' to null.");
                }
                obj.realmSet$queue_priority((int) reader.nextInt());
            } else if (name.equals("dequeue_on_detrigger")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dequeue_on_detrigger' to null.");
                }
                obj.realmSet$dequeue_on_detrigger((boolean) reader.nextBoolean());
            } else if (name.equals("voice_groups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$voice_groups(null);
                } else {
                    // A fresh unmanaged list is set first and then filled by reading it back
                    // through the getter.
                    obj.realmSet$voice_groups(new RealmList<ElementVoiceGroupModel>());
                    // beginArray and endArray bracket the elements; each child is read by its own
                    // stream importer.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ElementVoiceGroupModel item = xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$voice_groups().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("threed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'threed' to null.");
                }
                obj.realmSet$threed((boolean) reader.nextBoolean());
            } else if (name.equals("threed_min_dist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'threed_min_dist' to null.");
                }
                obj.realmSet$threed_min_dist((float) reader.nextDouble());
            } else if (name.equals("threed_max_dist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'threed_max_dist' to null.");
                }
                obj.realmSet$threed_max_dist((float) reader.nextDouble());
            } else if (name.equals("threed_rolloff")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$threed_rolloff((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$threed_rolloff(null);
                }
            } else if (name.equals("fade_in_ms")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fade_in_ms' to null.");
                }
                obj.realmSet$fade_in_ms((float) reader.nextDouble());
            } else if (name.equals("fade_out_ms")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fade_out_ms' to null.");
                }
                obj.realmSet$fade_out_ms((float) reader.nextDouble());
            } else if (name.equals("max_volume")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'max_volume' to null.");
                }
                obj.realmSet$max_volume((float) reader.nextDouble());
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
            } else if (name.equals("slug")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$slug((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$slug(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$description(null);
                } else {
                    // Same array handling as voice_groups, for DescriptionModel items.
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
                    // The nested loc object is read by LocModel's stream importer, which leaves
                    // the reader after that object.
                    LocModel locObj = xyz_dalsanix_core_data_model_LocModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$loc(locObj);
                }
            } else if (name.equals("notificationAction")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$notificationAction((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$notificationAction(null);
                }
            } else if (name.equals("sizeBytes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sizeBytes' to null.");
                }
                // nextLong keeps the full 64-bit size.
                obj.realmSet$sizeBytes((long) reader.nextLong());
            } else if (name.equals("isDownloaded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDownloaded' to null.");
                }
                obj.realmSet$isDownloaded((boolean) reader.nextBoolean());
            } else {
                // Keys not handled above are skipped along with any nested value, so extra JSON
                // fields do not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object has been consumed when the missing-key
        // error is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        // The unmanaged graph, with its nested children, is written or updated in this one call.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps a row that already exists, as copy does right after creating one. Defaults are refused
     * and nothing is excluded, so construction reads the row without writing to it.
     */
    static xyz_dalsanix_core_data_model_ElementModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ElementModel.class), false, Collections.<String>emptyList());
        xyz_dalsanix_core_data_model_ElementModelRealmProxy obj = new xyz_dalsanix_core_data_model_ElementModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    @SuppressWarnings("cast")
    public static ElementModel copyOrUpdate(Realm realm, ElementModelColumnInfo columnInfo, ElementModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip these checks and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object from another thread's Realm is refused rather than read from this
                // thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already managed by this Realm, so no copy
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed result for the whole operation, which
        // stops cycles and shared children from being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ElementModel) cachedRealmObject;
        }

        ElementModel realmObject = null;
        boolean canUpdate = update;
        // With update set, a row holding the same _id is reused; when no row matches, the method
        // falls back to a plain copy.
        if (canUpdate) {
            Table table = realm.getTable(ElementModel.class);
            long pkColumnIndex = columnInfo.idColumn;
            String value = object.realmGet$_id();
            long objKey = table.findFirstString(pkColumnIndex, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new xyz_dalsanix_core_data_model_ElementModelRealmProxy();
                    // The proxy is cached before update runs, so links back to this object met
                    // during the update resolve to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    @SuppressWarnings("cast")
    public static ElementModel copy(Realm realm, ElementModelColumnInfo columnInfo, ElementModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ElementModel) cachedRealmObject;
        }

        Table table = realm.getTable(ElementModel.class);
        // The caller's ImportFlag set is handed to the builder together with the target table.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColumn, newObject.realmGet$_id());
        builder.addInteger(columnInfo.preMongifiedIdColumn, newObject.realmGet$pre_mongified_id());
        builder.addString(columnInfo.echoIdColumn, newObject.realmGet$echo_id());
        builder.addString(columnInfo.ownerColumn, newObject.realmGet$owner());
        builder.addString(columnInfo.typeColumn, newObject.realmGet$type());
        builder.addBoolean(columnInfo.resumeColumn, newObject.realmGet$resume());
        builder.addString(columnInfo.pubStatusColumn, newObject.realmGet$pub_status());
        builder.addBoolean(columnInfo.spatializationColumn, newObject.realmGet$spatialization());
        builder.addBoolean(columnInfo.playCompleteColumn, newObject.realmGet$play_complete());
        builder.addBoolean(columnInfo.playOnceColumn, newObject.realmGet$play_once());
        builder.addBoolean(columnInfo.playLoopColumn, newObject.realmGet$play_loop());
        builder.addInteger(columnInfo.syncGroupColumn, newObject.realmGet$sync_group());
        builder.addFloat(columnInfo.syncBeatsColumn, newObject.realmGet$sync_beats());
        builder.addFloat(columnInfo.tempoColumn, newObject.realmGet$tempo());
        builder.addInteger(columnInfo.queueColumn, newObject.realmGet$queue());
        builder.addInteger(columnInfo.queuePriorityColumn, newObject.realmGet$queue_priority());
        builder.addBoolean(columnInfo.dequeueOnDetriggerColumn, newObject.realmGet$dequeue_on_detrigger());
        builder.addBoolean(columnInfo.threedColumn, newObject.realmGet$threed());
        builder.addFloat(columnInfo.threedMinDistColumn, newObject.realmGet$threed_min_dist());
        builder.addFloat(columnInfo.threedMaxDistColumn, newObject.realmGet$threed_max_dist());
        builder.addString(columnInfo.threedRolloffColumn, newObject.realmGet$threed_rolloff());
        builder.addFloat(columnInfo.fadeInMsColumn, newObject.realmGet$fade_in_ms());
        builder.addFloat(columnInfo.fadeOutMsColumn, newObject.realmGet$fade_out_ms());
        builder.addFloat(columnInfo.maxVolumeColumn, newObject.realmGet$max_volume());
        builder.addString(columnInfo.updatedAtColumn, newObject.realmGet$updated_at());
        builder.addString(columnInfo.creationDateColumn, newObject.realmGet$creation_date());
        builder.addString(columnInfo.slugColumn, newObject.realmGet$slug());
        builder.addString(columnInfo.notificationActionColumn, newObject.realmGet$notificationAction());
        builder.addInteger(columnInfo.sizeBytesColumn, newObject.realmGet$sizeBytes());
        builder.addBoolean(columnInfo.isDownloadedColumn, newObject.realmGet$isDownloaded());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        // Wrapping and caching the new row before links are set means a child that points back to
        // newObject finds this copy in the cache.
        xyz_dalsanix_core_data_model_ElementModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        MediaModel mediaObj = newObject.realmGet$media();
        // A null source link is written explicitly as null on the new row.
        if (mediaObj == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            MediaModel cachemedia = (MediaModel) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObjectCopy.realmSet$media(cachemedia);
            } else {
                // An uncached target goes through MediaModel's copyOrUpdate with the same update
                // flag and shares this operation's cache.
                realmObjectCopy.realmSet$media(xyz_dalsanix_core_data_model_MediaModelRealmProxy.copyOrUpdate(realm, (io.realm.MediaModelColumnInfo) realm.getSchema().getColumnInfo(MediaModel.class), mediaObj, update, cache, flags));
            }
        }

        RealmList<ElementVoiceGroupModel> voice_groupsList = newObject.realmGet$voice_groups();
        // A null source list leaves the new row's list as it is; otherwise the list is cleared and
        // refilled in source order, each element taken from the cache or copied.
        if (voice_groupsList != null) {
            RealmList<ElementVoiceGroupModel> voice_groupsRealmList = realmObjectCopy.realmGet$voice_groups();
            voice_groupsRealmList.clear();
            for (int i = 0; i < voice_groupsList.size(); i++) {
                ElementVoiceGroupModel voice_groupsItem = voice_groupsList.get(i);
                ElementVoiceGroupModel cachevoice_groups = (ElementVoiceGroupModel) cache.get(voice_groupsItem);
                if (cachevoice_groups != null) {
                    voice_groupsRealmList.add(cachevoice_groups);
                } else {
                    voice_groupsRealmList.add(xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.ElementVoiceGroupModelColumnInfo) realm.getSchema().getColumnInfo(ElementVoiceGroupModel.class), voice_groupsItem, update, cache, flags));
                }
            }
        }

        RealmList<DescriptionModel> descriptionList = newObject.realmGet$description();
        if (descriptionList != null) {
            // Same cache-or-copy fill for description, through DescriptionModel's copyOrUpdate.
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
            // The title list is filled independently of description, even when both hold the same
            // source objects; the shared cache makes those entries resolve to the same managed
            // copy.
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
            realmObjectCopy.realmSet$loc(null);
        } else {
            LocModel cacheloc = (LocModel) cache.get(locObj);
            if (cacheloc != null) {
                realmObjectCopy.realmSet$loc(cacheloc);
            } else {
                // An uncached loc target is copied through LocModel's copyOrUpdate with this
                // operation's cache and flags.
                realmObjectCopy.realmSet$loc(xyz_dalsanix_core_data_model_LocModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_LocModelRealmProxy.LocModelColumnInfo) realm.getSchema().getColumnInfo(LocModel.class), locObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object and its graph through native table calls without creating proxies, and
     * returns the object key of its row. It refuses an _id that is already in the table, writes
     * nullable columns only when they are non-null, and inserts linked objects first unless the
     * cache already holds their key.
     */
    public static long insert(Realm realm, ElementModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            // Already managed by this Realm: nothing is written and the existing key is returned.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ElementModel.class);
        long tableNativePtr = table.getNativePtr();
        ElementModelColumnInfo columnInfo = (ElementModelColumnInfo) realm.getSchema().getColumnInfo(ElementModel.class);
        long pkColumnIndex = columnInfo.idColumn;
        String value = object.realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        // A null _id skips the lookup and creates a row whose key is null.
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            // A duplicate key throws here instead of overwriting; insertOrUpdate is the variant
            // that reuses the row.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Recorded before links are followed, so a child linking back to this object reuses
        // rowIndex instead of inserting it again.
        cache.put(object, rowIndex);
        // The trailing false on each native setter marks the write as a normal value rather than a
        // default.
        Table.nativeSetLong(tableNativePtr, columnInfo.preMongifiedIdColumn, rowIndex, object.realmGet$pre_mongified_id(), false);
        // Null strings are skipped rather than written, leaving the freshly created row's value in
        // place.
        String realmGet$echo_id = object.realmGet$echo_id();
        if (realmGet$echo_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.echoIdColumn, rowIndex, realmGet$echo_id, false);
        }
        String realmGet$owner = object.realmGet$owner();
        if (realmGet$owner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerColumn, rowIndex, realmGet$owner, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        }
        Boolean realmGet$resume = object.realmGet$resume();
        if (realmGet$resume != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.resumeColumn, rowIndex, realmGet$resume, false);
        }
        String realmGet$pub_status = object.realmGet$pub_status();
        if (realmGet$pub_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pubStatusColumn, rowIndex, realmGet$pub_status, false);
        }

        // An uncached media object is inserted recursively, and the returned key is stored in the
        // link column.
        MediaModel mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = xyz_dalsanix_core_data_model_MediaModelRealmProxy.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumn, rowIndex, cachemedia, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.spatializationColumn, rowIndex, object.realmGet$spatialization(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.playCompleteColumn, rowIndex, object.realmGet$play_complete(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.playOnceColumn, rowIndex, object.realmGet$play_once(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.playLoopColumn, rowIndex, object.realmGet$play_loop(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncGroupColumn, rowIndex, object.realmGet$sync_group(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.syncBeatsColumn, rowIndex, object.realmGet$sync_beats(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tempoColumn, rowIndex, object.realmGet$tempo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.queueColumn, rowIndex, object.realmGet$queue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.queuePriorityColumn, rowIndex, object.realmGet$queue_priority(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.dequeueOnDetriggerColumn, rowIndex, object.realmGet$dequeue_on_detrigger(), false);

        RealmList<ElementVoiceGroupModel> voice_groupsList = object.realmGet$voice_groups();
        if (voice_groupsList != null) {
            // A fresh OsList over the new row's list column; items are appended in iteration order
            // with no clearing, because the row was just created.
            OsList voice_groupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.voiceGroupsColumn);
            for (ElementVoiceGroupModel voice_groupsItem : voice_groupsList) {
                Long cachevoice_groups = cache.get(voice_groupsItem);
                if (cachevoice_groups == null) {
                    cachevoice_groups = xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.insert(realm, voice_groupsItem, cache);
                }
                voice_groupsOsList.addRow(cachevoice_groups);
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.threedColumn, rowIndex, object.realmGet$threed(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.threedMinDistColumn, rowIndex, object.realmGet$threed_min_dist(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.threedMaxDistColumn, rowIndex, object.realmGet$threed_max_dist(), false);
        String realmGet$threed_rolloff = object.realmGet$threed_rolloff();
        if (realmGet$threed_rolloff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.threedRolloffColumn, rowIndex, realmGet$threed_rolloff, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.fadeInMsColumn, rowIndex, object.realmGet$fade_in_ms(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.fadeOutMsColumn, rowIndex, object.realmGet$fade_out_ms(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.maxVolumeColumn, rowIndex, object.realmGet$max_volume(), false);
        String realmGet$updated_at = object.realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGet$updated_at, false);
        }
        String realmGet$creation_date = object.realmGet$creation_date();
        if (realmGet$creation_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creationDateColumn, rowIndex, realmGet$creation_date, false);
        }
        String realmGet$slug = object.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColumn, rowIndex, realmGet$slug, false);
        }

        // Same append-only fill for description, inserting uncached items through
        // DescriptionModel's insert.
        RealmList<DescriptionModel> descriptionList = object.realmGet$description();
        if (descriptionList != null) {
            OsList descriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionColumn);
            for (DescriptionModel descriptionItem : descriptionList) {
                Long cachedescription = cache.get(descriptionItem);
                if (cachedescription == null) {
                    cachedescription = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insert(realm, descriptionItem, cache);
                }
                descriptionOsList.addRow(cachedescription);
            }
        }

        RealmList<DescriptionModel> titleList = object.realmGet$title();
        if (titleList != null) {
            OsList titleOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.titleColumn);
            for (DescriptionModel titleItem : titleList) {
                Long cachetitle = cache.get(titleItem);
                if (cachetitle == null) {
                    cachetitle = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insert(realm, titleItem, cache);
                }
                titleOsList.addRow(cachetitle);
            }
        }

        // An uncached loc object is inserted first and its key stored in the link.
        LocModel locObj = object.realmGet$loc();
        if (locObj != null) {
            Long cacheloc = cache.get(locObj);
            if (cacheloc == null) {
                cacheloc = xyz_dalsanix_core_data_model_LocModelRealmProxy.insert(realm, locObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locColumn, rowIndex, cacheloc, false);
        }
        String realmGet$notificationAction = object.realmGet$notificationAction();
        if (realmGet$notificationAction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationActionColumn, rowIndex, realmGet$notificationAction, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeBytesColumn, rowIndex, object.realmGet$sizeBytes(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadedColumn, rowIndex, object.realmGet$isDownloaded(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once and reused
     * for every object. Objects already in the cache are skipped, live objects of this Realm are
     * only recorded with their key, and every other object gets a new row exactly as in the
     * single-object insert, including the duplicate _id error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ElementModel.class);
        long tableNativePtr = table.getNativePtr();
        ElementModelColumnInfo columnInfo = (ElementModelColumnInfo) realm.getSchema().getColumnInfo(ElementModel.class);
        long pkColumnIndex = columnInfo.idColumn;
        ElementModel object = null;
        while (objects.hasNext()) {
            object = (ElementModel) objects.next();
            // An object appearing twice in the iterator, or reached earlier as a child, is written
            // only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    // Recording the key lets later objects link to it without another lookup.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String value = object.realmGet$_id();
            long rowIndex = Table.NO_MATCH;
            if (value != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            } else {
                // Duplicates throw here as well, so a key repeated across two distinct objects
                // stops the batch at the second one.
                Table.throwDuplicatePrimaryKeyException(value);
            }
            // Cached before its links are written, as in the single-object insert.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.preMongifiedIdColumn, rowIndex, object.realmGet$pre_mongified_id(), false);
            String realmGet$echo_id = object.realmGet$echo_id();
            if (realmGet$echo_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.echoIdColumn, rowIndex, realmGet$echo_id, false);
            }
            String realmGet$owner = object.realmGet$owner();
            if (realmGet$owner != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ownerColumn, rowIndex, realmGet$owner, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
            }
            Boolean realmGet$resume = object.realmGet$resume();
            if (realmGet$resume != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.resumeColumn, rowIndex, realmGet$resume, false);
            }
            String realmGet$pub_status = object.realmGet$pub_status();
            if (realmGet$pub_status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pubStatusColumn, rowIndex, realmGet$pub_status, false);
            }

            MediaModel mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = xyz_dalsanix_core_data_model_MediaModelRealmProxy.insert(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumn, rowIndex, cachemedia, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.spatializationColumn, rowIndex, object.realmGet$spatialization(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.playCompleteColumn, rowIndex, object.realmGet$play_complete(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.playOnceColumn, rowIndex, object.realmGet$play_once(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.playLoopColumn, rowIndex, object.realmGet$play_loop(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncGroupColumn, rowIndex, object.realmGet$sync_group(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.syncBeatsColumn, rowIndex, object.realmGet$sync_beats(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tempoColumn, rowIndex, object.realmGet$tempo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.queueColumn, rowIndex, object.realmGet$queue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.queuePriorityColumn, rowIndex, object.realmGet$queue_priority(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.dequeueOnDetriggerColumn, rowIndex, object.realmGet$dequeue_on_detrigger(), false);

            RealmList<ElementVoiceGroupModel> voice_groupsList = object.realmGet$voice_groups();
            if (voice_groupsList != null) {
                OsList voice_groupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.voiceGroupsColumn);
                for (ElementVoiceGroupModel voice_groupsItem : voice_groupsList) {
                    Long cachevoice_groups = cache.get(voice_groupsItem);
                    if (cachevoice_groups == null) {
                        cachevoice_groups = xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.insert(realm, voice_groupsItem, cache);
                    }
                    voice_groupsOsList.addRow(cachevoice_groups);
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.threedColumn, rowIndex, object.realmGet$threed(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.threedMinDistColumn, rowIndex, object.realmGet$threed_min_dist(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.threedMaxDistColumn, rowIndex, object.realmGet$threed_max_dist(), false);
            String realmGet$threed_rolloff = object.realmGet$threed_rolloff();
            if (realmGet$threed_rolloff != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.threedRolloffColumn, rowIndex, realmGet$threed_rolloff, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.fadeInMsColumn, rowIndex, object.realmGet$fade_in_ms(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.fadeOutMsColumn, rowIndex, object.realmGet$fade_out_ms(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.maxVolumeColumn, rowIndex, object.realmGet$max_volume(), false);
            String realmGet$updated_at = object.realmGet$updated_at();
            if (realmGet$updated_at != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGet$updated_at, false);
            }
            String realmGet$creation_date = object.realmGet$creation_date();
            if (realmGet$creation_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creationDateColumn, rowIndex, realmGet$creation_date, false);
            }
            String realmGet$slug = object.realmGet$slug();
            if (realmGet$slug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.slugColumn, rowIndex, realmGet$slug, false);
            }

            RealmList<DescriptionModel> descriptionList = object.realmGet$description();
            if (descriptionList != null) {
                OsList descriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionColumn);
                for (DescriptionModel descriptionItem : descriptionList) {
                    Long cachedescription = cache.get(descriptionItem);
                    if (cachedescription == null) {
                        cachedescription = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insert(realm, descriptionItem, cache);
                    }
                    descriptionOsList.addRow(cachedescription);
                }
            }

            RealmList<DescriptionModel> titleList = object.realmGet$title();
            if (titleList != null) {
                OsList titleOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.titleColumn);
                for (DescriptionModel titleItem : titleList) {
                    Long cachetitle = cache.get(titleItem);
                    if (cachetitle == null) {
                        cachetitle = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insert(realm, titleItem, cache);
                    }
                    titleOsList.addRow(cachetitle);
                }
            }

            LocModel locObj = object.realmGet$loc();
            if (locObj != null) {
                Long cacheloc = cache.get(locObj);
                if (cacheloc == null) {
                    cacheloc = xyz_dalsanix_core_data_model_LocModelRealmProxy.insert(realm, locObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.locColumn, rowIndex, cacheloc, false);
            }
            String realmGet$notificationAction = object.realmGet$notificationAction();
            if (realmGet$notificationAction != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notificationActionColumn, rowIndex, realmGet$notificationAction, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sizeBytesColumn, rowIndex, object.realmGet$sizeBytes(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadedColumn, rowIndex, object.realmGet$isDownloaded(), false);
        }
    }

    /**
     * Like insert, but a row with the same _id is reused and every column is overwritten: null
     * values are written as null, null links are cleared and lists are replaced. The row therefore
     * ends up matching the object rather than keeping older values.
     */
    public static long insertOrUpdate(Realm realm, ElementModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ElementModel.class);
        long tableNativePtr = table.getNativePtr();
        ElementModelColumnInfo columnInfo = (ElementModelColumnInfo) realm.getSchema().getColumnInfo(ElementModel.class);
        long pkColumnIndex = columnInfo.idColumn;
        String value = object.realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // Only a missing key creates a row; an existing match is updated in place instead of
        // throwing.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.preMongifiedIdColumn, rowIndex, object.realmGet$pre_mongified_id(), false);
        String realmGet$echo_id = object.realmGet$echo_id();
        if (realmGet$echo_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.echoIdColumn, rowIndex, realmGet$echo_id, false);
        } else {
            // An explicit null is needed because a reused row may hold an older value that
            // skipping would keep.
            Table.nativeSetNull(tableNativePtr, columnInfo.echoIdColumn, rowIndex, false);
        }
        String realmGet$owner = object.realmGet$owner();
        if (realmGet$owner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerColumn, rowIndex, realmGet$owner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerColumn, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
        }
        Boolean realmGet$resume = object.realmGet$resume();
        if (realmGet$resume != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.resumeColumn, rowIndex, realmGet$resume, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resumeColumn, rowIndex, false);
        }
        String realmGet$pub_status = object.realmGet$pub_status();
        if (realmGet$pub_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pubStatusColumn, rowIndex, realmGet$pub_status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pubStatusColumn, rowIndex, false);
        }

        MediaModel mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = xyz_dalsanix_core_data_model_MediaModelRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumn, rowIndex, cachemedia, false);
        } else {
            // nativeNullifyLink removes an old link from a reused row when the object has no
            // media.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColumn, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.spatializationColumn, rowIndex, object.realmGet$spatialization(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.playCompleteColumn, rowIndex, object.realmGet$play_complete(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.playOnceColumn, rowIndex, object.realmGet$play_once(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.playLoopColumn, rowIndex, object.realmGet$play_loop(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncGroupColumn, rowIndex, object.realmGet$sync_group(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.syncBeatsColumn, rowIndex, object.realmGet$sync_beats(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tempoColumn, rowIndex, object.realmGet$tempo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.queueColumn, rowIndex, object.realmGet$queue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.queuePriorityColumn, rowIndex, object.realmGet$queue_priority(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.dequeueOnDetriggerColumn, rowIndex, object.realmGet$dequeue_on_detrigger(), false);

        // The list is compared by length with the stored list: equal lengths overwrite each slot
        // with setRow, anything else clears and appends. Example: stored 2 items and the object
        // has 2 gives two setRow calls; the object has 3 or null gives removeAll and then 3 or 0
        // addRow calls.
        OsList voice_groupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.voiceGroupsColumn);
        RealmList<ElementVoiceGroupModel> voice_groupsList = object.realmGet$voice_groups();
        if (voice_groupsList != null && voice_groupsList.size() == voice_groupsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = voice_groupsList.size();
            for (int i = 0; i < objects; i++) {
                ElementVoiceGroupModel voice_groupsItem = voice_groupsList.get(i);
                Long cachevoice_groups = cache.get(voice_groupsItem);
                if (cachevoice_groups == null) {
                    // Uncached children are written with their own insertOrUpdate, sharing this
                    // cache.
                    cachevoice_groups = xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.insertOrUpdate(realm, voice_groupsItem, cache);
                }
                voice_groupsOsList.setRow(i, cachevoice_groups);
            }
        } else {
            voice_groupsOsList.removeAll();
            if (voice_groupsList != null) {
                for (ElementVoiceGroupModel voice_groupsItem : voice_groupsList) {
                    Long cachevoice_groups = cache.get(voice_groupsItem);
                    if (cachevoice_groups == null) {
                        cachevoice_groups = xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.insertOrUpdate(realm, voice_groupsItem, cache);
                    }
                    voice_groupsOsList.addRow(cachevoice_groups);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.threedColumn, rowIndex, object.realmGet$threed(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.threedMinDistColumn, rowIndex, object.realmGet$threed_min_dist(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.threedMaxDistColumn, rowIndex, object.realmGet$threed_max_dist(), false);
        String realmGet$threed_rolloff = object.realmGet$threed_rolloff();
        if (realmGet$threed_rolloff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.threedRolloffColumn, rowIndex, realmGet$threed_rolloff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.threedRolloffColumn, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.fadeInMsColumn, rowIndex, object.realmGet$fade_in_ms(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.fadeOutMsColumn, rowIndex, object.realmGet$fade_out_ms(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.maxVolumeColumn, rowIndex, object.realmGet$max_volume(), false);
        String realmGet$updated_at = object.realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGet$updated_at, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, false);
        }
        String realmGet$creation_date = object.realmGet$creation_date();
        if (realmGet$creation_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creationDateColumn, rowIndex, realmGet$creation_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creationDateColumn, rowIndex, false);
        }
        String realmGet$slug = object.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColumn, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugColumn, rowIndex, false);
        }

        // Same length-based replace rule for description.
        OsList descriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionColumn);
        RealmList<DescriptionModel> descriptionList = object.realmGet$description();
        if (descriptionList != null && descriptionList.size() == descriptionOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = descriptionList.size();
            for (int i = 0; i < objects; i++) {
                DescriptionModel descriptionItem = descriptionList.get(i);
                Long cachedescription = cache.get(descriptionItem);
                if (cachedescription == null) {
                    cachedescription = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, descriptionItem, cache);
                }
                descriptionOsList.setRow(i, cachedescription);
            }
        } else {
            descriptionOsList.removeAll();
            if (descriptionList != null) {
                for (DescriptionModel descriptionItem : descriptionList) {
                    Long cachedescription = cache.get(descriptionItem);
                    if (cachedescription == null) {
                        cachedescription = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, descriptionItem, cache);
                    }
                    descriptionOsList.addRow(cachedescription);
                }
            }
        }

        // Same length-based replace rule for title, in its own column.
        OsList titleOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.titleColumn);
        RealmList<DescriptionModel> titleList = object.realmGet$title();
        if (titleList != null && titleList.size() == titleOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = titleList.size();
            for (int i = 0; i < objects; i++) {
                DescriptionModel titleItem = titleList.get(i);
                Long cachetitle = cache.get(titleItem);
                if (cachetitle == null) {
                    cachetitle = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, titleItem, cache);
                }
                titleOsList.setRow(i, cachetitle);
            }
        } else {
            titleOsList.removeAll();
            if (titleList != null) {
                for (DescriptionModel titleItem : titleList) {
                    Long cachetitle = cache.get(titleItem);
                    if (cachetitle == null) {
                        cachetitle = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, titleItem, cache);
                    }
                    titleOsList.addRow(cachetitle);
                }
            }
        }

        LocModel locObj = object.realmGet$loc();
        if (locObj != null) {
            Long cacheloc = cache.get(locObj);
            if (cacheloc == null) {
                cacheloc = xyz_dalsanix_core_data_model_LocModelRealmProxy.insertOrUpdate(realm, locObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locColumn, rowIndex, cacheloc, false);
        } else {
            // A null loc clears any link left on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locColumn, rowIndex);
        }
        String realmGet$notificationAction = object.realmGet$notificationAction();
        if (realmGet$notificationAction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationActionColumn, rowIndex, realmGet$notificationAction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notificationActionColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeBytesColumn, rowIndex, object.realmGet$sizeBytes(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadedColumn, rowIndex, object.realmGet$isDownloaded(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert. Each remaining
     * object is matched by _id, then updated or created, and written column by column with the
     * same null, link and list handling as the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ElementModel.class);
        long tableNativePtr = table.getNativePtr();
        ElementModelColumnInfo columnInfo = (ElementModelColumnInfo) realm.getSchema().getColumnInfo(ElementModel.class);
        long pkColumnIndex = columnInfo.idColumn;
        ElementModel object = null;
        while (objects.hasNext()) {
            object = (ElementModel) objects.next();
            // Objects already processed in this operation, directly or as children, are not
            // written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String value = object.realmGet$_id();
            long rowIndex = Table.NO_MATCH;
            if (value != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            }
            // A match is reused silently; there is no duplicate error in this variant.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.preMongifiedIdColumn, rowIndex, object.realmGet$pre_mongified_id(), false);
            String realmGet$echo_id = object.realmGet$echo_id();
            if (realmGet$echo_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.echoIdColumn, rowIndex, realmGet$echo_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.echoIdColumn, rowIndex, false);
            }
            String realmGet$owner = object.realmGet$owner();
            if (realmGet$owner != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ownerColumn, rowIndex, realmGet$owner, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ownerColumn, rowIndex, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
            }
            Boolean realmGet$resume = object.realmGet$resume();
            if (realmGet$resume != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.resumeColumn, rowIndex, realmGet$resume, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.resumeColumn, rowIndex, false);
            }
            String realmGet$pub_status = object.realmGet$pub_status();
            if (realmGet$pub_status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pubStatusColumn, rowIndex, realmGet$pub_status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pubStatusColumn, rowIndex, false);
            }

            MediaModel mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = xyz_dalsanix_core_data_model_MediaModelRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumn, rowIndex, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColumn, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.spatializationColumn, rowIndex, object.realmGet$spatialization(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.playCompleteColumn, rowIndex, object.realmGet$play_complete(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.playOnceColumn, rowIndex, object.realmGet$play_once(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.playLoopColumn, rowIndex, object.realmGet$play_loop(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncGroupColumn, rowIndex, object.realmGet$sync_group(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.syncBeatsColumn, rowIndex, object.realmGet$sync_beats(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tempoColumn, rowIndex, object.realmGet$tempo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.queueColumn, rowIndex, object.realmGet$queue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.queuePriorityColumn, rowIndex, object.realmGet$queue_priority(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.dequeueOnDetriggerColumn, rowIndex, object.realmGet$dequeue_on_detrigger(), false);

            // Lists use the same equal-length overwrite or clear-and-append rule as the
            // single-object insertOrUpdate.
            OsList voice_groupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.voiceGroupsColumn);
            RealmList<ElementVoiceGroupModel> voice_groupsList = object.realmGet$voice_groups();
            if (voice_groupsList != null && voice_groupsList.size() == voice_groupsOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectCount = voice_groupsList.size();
                for (int i = 0; i < objectCount; i++) {
                    ElementVoiceGroupModel voice_groupsItem = voice_groupsList.get(i);
                    Long cachevoice_groups = cache.get(voice_groupsItem);
                    if (cachevoice_groups == null) {
                        cachevoice_groups = xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.insertOrUpdate(realm, voice_groupsItem, cache);
                    }
                    voice_groupsOsList.setRow(i, cachevoice_groups);
                }
            } else {
                voice_groupsOsList.removeAll();
                if (voice_groupsList != null) {
                    for (ElementVoiceGroupModel voice_groupsItem : voice_groupsList) {
                        Long cachevoice_groups = cache.get(voice_groupsItem);
                        if (cachevoice_groups == null) {
                            cachevoice_groups = xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.insertOrUpdate(realm, voice_groupsItem, cache);
                        }
                        voice_groupsOsList.addRow(cachevoice_groups);
                    }
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.threedColumn, rowIndex, object.realmGet$threed(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.threedMinDistColumn, rowIndex, object.realmGet$threed_min_dist(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.threedMaxDistColumn, rowIndex, object.realmGet$threed_max_dist(), false);
            String realmGet$threed_rolloff = object.realmGet$threed_rolloff();
            if (realmGet$threed_rolloff != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.threedRolloffColumn, rowIndex, realmGet$threed_rolloff, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.threedRolloffColumn, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.fadeInMsColumn, rowIndex, object.realmGet$fade_in_ms(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.fadeOutMsColumn, rowIndex, object.realmGet$fade_out_ms(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.maxVolumeColumn, rowIndex, object.realmGet$max_volume(), false);
            String realmGet$updated_at = object.realmGet$updated_at();
            if (realmGet$updated_at != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGet$updated_at, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, false);
            }
            String realmGet$creation_date = object.realmGet$creation_date();
            if (realmGet$creation_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creationDateColumn, rowIndex, realmGet$creation_date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.creationDateColumn, rowIndex, false);
            }
            String realmGet$slug = object.realmGet$slug();
            if (realmGet$slug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.slugColumn, rowIndex, realmGet$slug, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.slugColumn, rowIndex, false);
            }

            OsList descriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionColumn);
            RealmList<DescriptionModel> descriptionList = object.realmGet$description();
            if (descriptionList != null && descriptionList.size() == descriptionOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectCount = descriptionList.size();
                for (int i = 0; i < objectCount; i++) {
                    DescriptionModel descriptionItem = descriptionList.get(i);
                    Long cachedescription = cache.get(descriptionItem);
                    if (cachedescription == null) {
                        cachedescription = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, descriptionItem, cache);
                    }
                    descriptionOsList.setRow(i, cachedescription);
                }
            } else {
                descriptionOsList.removeAll();
                if (descriptionList != null) {
                    for (DescriptionModel descriptionItem : descriptionList) {
                        Long cachedescription = cache.get(descriptionItem);
                        if (cachedescription == null) {
                            cachedescription = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, descriptionItem, cache);
                        }
                        descriptionOsList.addRow(cachedescription);
                    }
                }
            }

            OsList titleOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.titleColumn);
            RealmList<DescriptionModel> titleList = object.realmGet$title();
            if (titleList != null && titleList.size() == titleOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectCount = titleList.size();
                for (int i = 0; i < objectCount; i++) {
                    DescriptionModel titleItem = titleList.get(i);
                    Long cachetitle = cache.get(titleItem);
                    if (cachetitle == null) {
                        cachetitle = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, titleItem, cache);
                    }
                    titleOsList.setRow(i, cachetitle);
                }
            } else {
                titleOsList.removeAll();
                if (titleList != null) {
                    for (DescriptionModel titleItem : titleList) {
                        Long cachetitle = cache.get(titleItem);
                        if (cachetitle == null) {
                            cachetitle = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, titleItem, cache);
                        }
                        titleOsList.addRow(cachetitle);
                    }
                }
            }

            LocModel locObj = object.realmGet$loc();
            if (locObj != null) {
                Long cacheloc = cache.get(locObj);
                if (cacheloc == null) {
                    cacheloc = xyz_dalsanix_core_data_model_LocModelRealmProxy.insertOrUpdate(realm, locObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.locColumn, rowIndex, cacheloc, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.locColumn, rowIndex);
            }
            String realmGet$notificationAction = object.realmGet$notificationAction();
            if (realmGet$notificationAction != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notificationActionColumn, rowIndex, realmGet$notificationAction, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.notificationActionColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sizeBytesColumn, rowIndex, object.realmGet$sizeBytes(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadedColumn, rowIndex, object.realmGet$isDownloaded(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed ElementModel, following links and lists down to
     * maxDepth. The cache maps each managed object to its copy and the smallest depth at which it
     * was reached, so shared objects are copied once and an object first met deep in the graph is
     * refilled when met again nearer the root.
     */
    public static ElementModel createDetachedCopy(ElementModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null link, the result is null; that is how links get cut off.
        // Example: with maxDepth 0 the root's media and loc are requested at depth 1 and come back
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ElementModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ElementModel();
            // The new copy is cached before its fields are filled, so a cycle back to this object
            // returns it instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object unless it is now reached at a lower depth
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or nearer the root: the existing copy is complete
                // enough and is returned as is.
                return (ElementModel)cachedObject.object;
            }
            // Met again at a smaller depth: the same instance is reused and its fields rewritten,
            // so links cut off before can now be copied with more depth left. Example: first
            // reached at depth 2 with maxDepth 2, its lists were null; reached again at depth 1,
            // they are filled with children at depth 2.
            unmanagedObject = (ElementModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are copied by value through the model's setters.
        unmanagedObject.realmSet$_id(realmObject.realmGet$_id());
        unmanagedObject.realmSet$pre_mongified_id(realmObject.realmGet$pre_mongified_id());
        unmanagedObject.realmSet$echo_id(realmObject.realmGet$echo_id());
        unmanagedObject.realmSet$owner(realmObject.realmGet$owner());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$resume(realmObject.realmGet$resume());
        unmanagedObject.realmSet$pub_status(realmObject.realmGet$pub_status());

        // Deep copy of media
        unmanagedObject.realmSet$media(xyz_dalsanix_core_data_model_MediaModelRealmProxy.createDetachedCopy(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$spatialization(realmObject.realmGet$spatialization());
        unmanagedObject.realmSet$play_complete(realmObject.realmGet$play_complete());
        unmanagedObject.realmSet$play_once(realmObject.realmGet$play_once());
        unmanagedObject.realmSet$play_loop(realmObject.realmGet$play_loop());
        unmanagedObject.realmSet$sync_group(realmObject.realmGet$sync_group());
        unmanagedObject.realmSet$sync_beats(realmObject.realmGet$sync_beats());
        unmanagedObject.realmSet$tempo(realmObject.realmGet$tempo());
        unmanagedObject.realmSet$queue(realmObject.realmGet$queue());
        unmanagedObject.realmSet$queue_priority(realmObject.realmGet$queue_priority());
        unmanagedObject.realmSet$dequeue_on_detrigger(realmObject.realmGet$dequeue_on_detrigger());

        // Deep copy of voice_groups
        if (currentDepth == maxDepth) {
            // At maxDepth lists are set to null rather than to an empty list, which marks where
            // the graph was cut.
            unmanagedObject.realmSet$voice_groups(null);
        } else {
            // Otherwise a new unmanaged list is attached first and then filled with detached
            // copies at the next depth, in the managed list's order.
            RealmList<ElementVoiceGroupModel> managedvoice_groupsList = realmObject.realmGet$voice_groups();
            RealmList<ElementVoiceGroupModel> unmanagedvoice_groupsList = new RealmList<ElementVoiceGroupModel>();
            unmanagedObject.realmSet$voice_groups(unmanagedvoice_groupsList);
            int nextDepth = currentDepth + 1;
            // The size is read once and the managed list is then read by index.
            int size = managedvoice_groupsList.size();
            for (int i = 0; i < size; i++) {
                ElementVoiceGroupModel item = xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.createDetachedCopy(managedvoice_groupsList.get(i), nextDepth, maxDepth, cache);
                unmanagedvoice_groupsList.add(item);
            }
        }
        unmanagedObject.realmSet$threed(realmObject.realmGet$threed());
        unmanagedObject.realmSet$threed_min_dist(realmObject.realmGet$threed_min_dist());
        unmanagedObject.realmSet$threed_max_dist(realmObject.realmGet$threed_max_dist());
        unmanagedObject.realmSet$threed_rolloff(realmObject.realmGet$threed_rolloff());
        unmanagedObject.realmSet$fade_in_ms(realmObject.realmGet$fade_in_ms());
        unmanagedObject.realmSet$fade_out_ms(realmObject.realmGet$fade_out_ms());
        unmanagedObject.realmSet$max_volume(realmObject.realmGet$max_volume());
        unmanagedObject.realmSet$updated_at(realmObject.realmGet$updated_at());
        unmanagedObject.realmSet$creation_date(realmObject.realmGet$creation_date());
        unmanagedObject.realmSet$slug(realmObject.realmGet$slug());

        // Deep copy of description
        if (currentDepth == maxDepth) {
            // description is cut off at maxDepth in the same way as voice_groups.
            unmanagedObject.realmSet$description(null);
        } else {
            RealmList<DescriptionModel> manageddescriptionList = realmObject.realmGet$description();
            RealmList<DescriptionModel> unmanageddescriptionList = new RealmList<DescriptionModel>();
            unmanagedObject.realmSet$description(unmanageddescriptionList);
            int nextDepth = currentDepth + 1;
            int size = manageddescriptionList.size();
            for (int i = 0; i < size; i++) {
                DescriptionModel item = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.createDetachedCopy(manageddescriptionList.get(i), nextDepth, maxDepth, cache);
                unmanageddescriptionList.add(item);
            }
        }

        // Deep copy of title
        if (currentDepth == maxDepth) {
            // title is also cut off at maxDepth.
            unmanagedObject.realmSet$title(null);
        } else {
            RealmList<DescriptionModel> managedtitleList = realmObject.realmGet$title();
            RealmList<DescriptionModel> unmanagedtitleList = new RealmList<DescriptionModel>();
            unmanagedObject.realmSet$title(unmanagedtitleList);
            int nextDepth = currentDepth + 1;
            int size = managedtitleList.size();
            for (int i = 0; i < size; i++) {
                DescriptionModel item = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.createDetachedCopy(managedtitleList.get(i), nextDepth, maxDepth, cache);
                unmanagedtitleList.add(item);
            }
        }

        // Deep copy of loc
        unmanagedObject.realmSet$loc(xyz_dalsanix_core_data_model_LocModelRealmProxy.createDetachedCopy(realmObject.realmGet$loc(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$notificationAction(realmObject.realmGet$notificationAction());
        unmanagedObject.realmSet$sizeBytes(realmObject.realmGet$sizeBytes());
        unmanagedObject.realmSet$isDownloaded(realmObject.realmGet$isDownloaded());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every column of newObject in one builder pass.
     * Links and lists are resolved to managed objects, from the cache first and otherwise through
     * the child's copyOrUpdate with update forced on. The collected values are then written to the
     * existing row, and realmObject, the proxy made by copyOrUpdate, is returned.
     */
    static ElementModel update(Realm realm, ElementModelColumnInfo columnInfo, ElementModel realmObject, ElementModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ElementModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColumn, newObject.realmGet$_id());
        builder.addInteger(columnInfo.preMongifiedIdColumn, newObject.realmGet$pre_mongified_id());
        builder.addString(columnInfo.echoIdColumn, newObject.realmGet$echo_id());
        builder.addString(columnInfo.ownerColumn, newObject.realmGet$owner());
        builder.addString(columnInfo.typeColumn, newObject.realmGet$type());
        builder.addBoolean(columnInfo.resumeColumn, newObject.realmGet$resume());
        builder.addString(columnInfo.pubStatusColumn, newObject.realmGet$pub_status());
        MediaModel mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            // A null link is written as null, clearing the stored link.
            builder.addNull(columnInfo.mediaColumn);
        } else {
            MediaModel cachemedia = (MediaModel) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.addObject(columnInfo.mediaColumn, cachemedia);
            } else {
                // update is passed as true whatever the caller's flag was, since this path only
                // runs when updating.
                builder.addObject(columnInfo.mediaColumn, xyz_dalsanix_core_data_model_MediaModelRealmProxy.copyOrUpdate(realm, (io.realm.MediaModelColumnInfo) realm.getSchema().getColumnInfo(MediaModel.class), mediaObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.spatializationColumn, newObject.realmGet$spatialization());
        builder.addBoolean(columnInfo.playCompleteColumn, newObject.realmGet$play_complete());
        builder.addBoolean(columnInfo.playOnceColumn, newObject.realmGet$play_once());
        builder.addBoolean(columnInfo.playLoopColumn, newObject.realmGet$play_loop());
        builder.addInteger(columnInfo.syncGroupColumn, newObject.realmGet$sync_group());
        builder.addFloat(columnInfo.syncBeatsColumn, newObject.realmGet$sync_beats());
        builder.addFloat(columnInfo.tempoColumn, newObject.realmGet$tempo());
        builder.addInteger(columnInfo.queueColumn, newObject.realmGet$queue());
        builder.addInteger(columnInfo.queuePriorityColumn, newObject.realmGet$queue_priority());
        builder.addBoolean(columnInfo.dequeueOnDetriggerColumn, newObject.realmGet$dequeue_on_detrigger());

        RealmList<ElementVoiceGroupModel> voice_groupsList = newObject.realmGet$voice_groups();
        if (voice_groupsList != null) {
            // The managed list is collected first and handed to the builder whole, so the stored
            // list is replaced rather than edited slot by slot.
            RealmList<ElementVoiceGroupModel> voice_groupsManagedCopy = new RealmList<ElementVoiceGroupModel>();
            for (int i = 0; i < voice_groupsList.size(); i++) {
                ElementVoiceGroupModel voice_groupsItem = voice_groupsList.get(i);
                ElementVoiceGroupModel cachevoice_groups = (ElementVoiceGroupModel) cache.get(voice_groupsItem);
                if (cachevoice_groups != null) {
                    voice_groupsManagedCopy.add(cachevoice_groups);
                } else {
                    voice_groupsManagedCopy.add(xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.ElementVoiceGroupModelColumnInfo) realm.getSchema().getColumnInfo(ElementVoiceGroupModel.class), voice_groupsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.voiceGroupsColumn, voice_groupsManagedCopy);
        } else {
            // A null list is written as an empty list, so it clears the stored list rather than
            // leaving it.
            builder.addObjectList(columnInfo.voiceGroupsColumn, new RealmList<ElementVoiceGroupModel>());
        }

        builder.addBoolean(columnInfo.threedColumn, newObject.realmGet$threed());
        builder.addFloat(columnInfo.threedMinDistColumn, newObject.realmGet$threed_min_dist());
        builder.addFloat(columnInfo.threedMaxDistColumn, newObject.realmGet$threed_max_dist());
        builder.addString(columnInfo.threedRolloffColumn, newObject.realmGet$threed_rolloff());
        builder.addFloat(columnInfo.fadeInMsColumn, newObject.realmGet$fade_in_ms());
        builder.addFloat(columnInfo.fadeOutMsColumn, newObject.realmGet$fade_out_ms());
        builder.addFloat(columnInfo.maxVolumeColumn, newObject.realmGet$max_volume());
        builder.addString(columnInfo.updatedAtColumn, newObject.realmGet$updated_at());
        builder.addString(columnInfo.creationDateColumn, newObject.realmGet$creation_date());
        builder.addString(columnInfo.slugColumn, newObject.realmGet$slug());

        RealmList<DescriptionModel> descriptionList = newObject.realmGet$description();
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
            builder.addObjectList(columnInfo.descriptionColumn, descriptionManagedCopy);
        } else {
            // description is also cleared when newObject holds null.
            builder.addObjectList(columnInfo.descriptionColumn, new RealmList<DescriptionModel>());
        }

        RealmList<DescriptionModel> titleList = newObject.realmGet$title();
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
            builder.addObjectList(columnInfo.titleColumn, titleManagedCopy);
        } else {
            // title is also cleared when newObject holds null.
            builder.addObjectList(columnInfo.titleColumn, new RealmList<DescriptionModel>());
        }

        LocModel locObj = newObject.realmGet$loc();
        if (locObj == null) {
            // A null loc clears the stored link.
            builder.addNull(columnInfo.locColumn);
        } else {
            LocModel cacheloc = (LocModel) cache.get(locObj);
            if (cacheloc != null) {
                builder.addObject(columnInfo.locColumn, cacheloc);
            } else {
                builder.addObject(columnInfo.locColumn, xyz_dalsanix_core_data_model_LocModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_LocModelRealmProxy.LocModelColumnInfo) realm.getSchema().getColumnInfo(LocModel.class), locObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.notificationActionColumn, newObject.realmGet$notificationAction());
        builder.addInteger(columnInfo.sizeBytesColumn, newObject.realmGet$sizeBytes());
        builder.addBoolean(columnInfo.isDownloadedColumn, newObject.realmGet$isDownloaded());
        // This row is written only at this call, after all child objects have been resolved.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text instead of reaching the getters, which would fail
        // their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ElementModel = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pre_mongified_id:");
        stringBuilder.append(realmGet$pre_mongified_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{echo_id:");
        stringBuilder.append(realmGet$echo_id() != null ? realmGet$echo_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{owner:");
        stringBuilder.append(realmGet$owner() != null ? realmGet$owner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resume:");
        stringBuilder.append(realmGet$resume() != null ? realmGet$resume() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pub_status:");
        stringBuilder.append(realmGet$pub_status() != null ? realmGet$pub_status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        // The linked MediaModel is reduced to its class name; its fields are not printed.
        stringBuilder.append(realmGet$media() != null ? "MediaModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{spatialization:");
        stringBuilder.append(realmGet$spatialization());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{play_complete:");
        stringBuilder.append(realmGet$play_complete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{play_once:");
        stringBuilder.append(realmGet$play_once());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{play_loop:");
        stringBuilder.append(realmGet$play_loop());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sync_group:");
        stringBuilder.append(realmGet$sync_group());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sync_beats:");
        stringBuilder.append(realmGet$sync_beats());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tempo:");
        stringBuilder.append(realmGet$tempo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{queue:");
        stringBuilder.append(realmGet$queue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{queue_priority:");
        stringBuilder.append(realmGet$queue_priority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dequeue_on_detrigger:");
        stringBuilder.append(realmGet$dequeue_on_detrigger());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voice_groups:");
        // Lists print as their element type and size, for example
        // RealmList<ElementVoiceGroupModel>[3].
        stringBuilder.append("RealmList<ElementVoiceGroupModel>[").append(realmGet$voice_groups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{threed:");
        stringBuilder.append(realmGet$threed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{threed_min_dist:");
        stringBuilder.append(realmGet$threed_min_dist());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{threed_max_dist:");
        stringBuilder.append(realmGet$threed_max_dist());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{threed_rolloff:");
        // threed_rolloff is appended without a null check, unlike the nullable strings.
        stringBuilder.append(realmGet$threed_rolloff());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fade_in_ms:");
        stringBuilder.append(realmGet$fade_in_ms());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fade_out_ms:");
        stringBuilder.append(realmGet$fade_out_ms());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max_volume:");
        stringBuilder.append(realmGet$max_volume());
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
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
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
        stringBuilder.append(realmGet$loc() != null ? "LocModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationAction:");
        stringBuilder.append(realmGet$notificationAction() != null ? realmGet$notificationAction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sizeBytes:");
        stringBuilder.append(realmGet$sizeBytes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDownloaded:");
        stringBuilder.append(realmGet$isDownloaded());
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

        // Combined as 31*(31*(31*17 + path hash) + table-name hash) + folded key, with 0 standing
        // in for a null name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an unmanaged ElementModel never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        xyz_dalsanix_core_data_model_ElementModelRealmProxy aElementModel = (xyz_dalsanix_core_data_model_ElementModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aElementModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of one row taken at different versions of the same Realm file are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aElementModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With everything else matching, the object key alone decides.
        if (proxyState.getRow$realm().getObjectKey() != aElementModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
