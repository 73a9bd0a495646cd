/*
 * Maps the UserModel type onto a Realm table: a proxy subclass reads and writes each property
 * directly on a database row, while static helpers describe the expected schema, resolve column
 * keys, and move users between the database and JSON, unmanaged instances and detached copies. A
 * proxy takes its realm, row, column keys, default-value flag and excluded fields from a
 * thread-local object context, so each place here that constructs one first sets that context,
 * calls the constructor, and then clears it. Setters act in two phases: while the proxy is still
 * under construction they write defaults, and afterwards they are ordinary validated writes. The
 * copy, insert and update paths share an identity map, so an object reached twice through the
 * media, purchases or subscriptions lists maps to a single row. The string _id is the primary key,
 * and the create, insert and update paths locate rows by it.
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
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import xyz.dalsanix.core.data.model.MediaModel;
import xyz.dalsanix.core.data.model.PurchasedModel;
import xyz.dalsanix.core.data.model.SubscriptionsModel;
import xyz.dalsanix.core.data.model.UserModel;

/**
 * The proxy extends UserModel so callers can hold it as a plain UserModel, and implements
 * RealmObjectProxy so database code can reach its ProxyState. Its realmGet$ and realmSet$
 * overrides replace field access with reads and writes on the row held in proxyState. They locate
 * columns through the keys cached in columnInfo.
 */
@SuppressWarnings("all")
public class xyz_dalsanix_core_data_model_UserModelRealmProxy extends UserModel
    implements RealmObjectProxy, xyz_dalsanix_core_data_model_UserModelRealmProxyInterface {

    /**
     * Holds the column key for every UserModel property, resolved once against the schema of an
     * open Realm. Getters, setters and static helpers index rows by these keys, not by property
     * names. A key that does not match the table would therefore read or write the wrong column.
     */
    static final class UserModelColumnInfo extends ColumnInfo {
        /**
         * Each of the nineteen long fields stores the key that addColumnDetails returned for one
         * property, and copy(ColumnInfo, ColumnInfo) must move every one of them. A field added
         * here but left out of that copy keeps Java's default of 0 in copied instances.
         */
        long idColumn;
        long nameColumn;
        long emailColumn;
        long slugColumn;
        long tokenColumn;
        long reset_tokenColumn;
        long token_expirationColumn;
        long last_login_dateColumn;
        long reg_dateColumn;
        long mediaColumn;
        long updated_atColumn;
        long roleColumn;
        long firebaseTokenColumn;
        long purchasesColumn;
        long subscriptionsColumn;
        long isActiveSubscriptionsColumn;
        long mImageColumn;
        long passwordColumn;
        long loggedInColumn;

        /**
         * Resolves the keys from live schema information for the table named "UserModel". That
         * name must match the class name used by createExpectedObjectSchemaInfo, or the lookup
         * finds a different object schema.
         */
        UserModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The superclass is told to expect 19 columns. That matches the nineteen
            // addColumnDetails calls below and the nineteen key fields above.
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserModel");
            // addColumnDetails takes the Java field name and the internal column name. The two are
            // identical for every property here, and "_id" is the primary-key column that the
            // lookup helpers search.
            this.idColumn = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.emailColumn = addColumnDetails("email", "email", objectSchemaInfo);
            this.slugColumn = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.tokenColumn = addColumnDetails("token", "token", objectSchemaInfo);
            this.reset_tokenColumn = addColumnDetails("reset_token", "reset_token", objectSchemaInfo);
            this.token_expirationColumn = addColumnDetails("token_expiration", "token_expiration", objectSchemaInfo);
            this.last_login_dateColumn = addColumnDetails("last_login_date", "last_login_date", objectSchemaInfo);
            this.reg_dateColumn = addColumnDetails("reg_date", "reg_date", objectSchemaInfo);
            this.mediaColumn = addColumnDetails("media", "media", objectSchemaInfo);
            this.updated_atColumn = addColumnDetails("updated_at", "updated_at", objectSchemaInfo);
            this.roleColumn = addColumnDetails("role", "role", objectSchemaInfo);
            this.firebaseTokenColumn = addColumnDetails("firebaseToken", "firebaseToken", objectSchemaInfo);
            this.purchasesColumn = addColumnDetails("purchases", "purchases", objectSchemaInfo);
            this.subscriptionsColumn = addColumnDetails("subscriptions", "subscriptions", objectSchemaInfo);
            this.isActiveSubscriptionsColumn = addColumnDetails("isActiveSubscriptions", "isActiveSubscriptions", objectSchemaInfo);
            this.mImageColumn = addColumnDetails("mImage", "mImage", objectSchemaInfo);
            this.passwordColumn = addColumnDetails("password", "password", objectSchemaInfo);
            this.loggedInColumn = addColumnDetails("loggedIn", "loggedIn", objectSchemaInfo);
        }

        /**
         * Copy constructor reached from copy(boolean). The superclass copies its own state with
         * the requested mutability, then copy(src, this) moves the nineteen column keys across.
         */
        UserModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserModelColumnInfo src = (UserModelColumnInfo) rawSrc;
            final UserModelColumnInfo dst = (UserModelColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.nameColumn = src.nameColumn;
            dst.emailColumn = src.emailColumn;
            dst.slugColumn = src.slugColumn;
            dst.tokenColumn = src.tokenColumn;
            dst.reset_tokenColumn = src.reset_tokenColumn;
            dst.token_expirationColumn = src.token_expirationColumn;
            dst.last_login_dateColumn = src.last_login_dateColumn;
            dst.reg_dateColumn = src.reg_dateColumn;
            dst.mediaColumn = src.mediaColumn;
            dst.updated_atColumn = src.updated_atColumn;
            dst.roleColumn = src.roleColumn;
            dst.firebaseTokenColumn = src.firebaseTokenColumn;
            dst.purchasesColumn = src.purchasesColumn;
            dst.subscriptionsColumn = src.subscriptionsColumn;
            dst.isActiveSubscriptionsColumn = src.isActiveSubscriptionsColumn;
            dst.mImageColumn = src.mImageColumn;
            dst.passwordColumn = src.passwordColumn;
            dst.loggedInColumn = src.loggedInColumn;
        }
    }

    /**
     * Built once during class initialisation and returned unchanged by every call to
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt on each request.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Filled by realm$injectObjectContext from the thread's object context. Every accessor reads
     * its column keys from here, so it must be set before any getter or setter runs.
     */
    private UserModelColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the construction flag, the default-value flag and the
     * excluded-field list for this proxy. It is null until realm$injectObjectContext runs, and
     * that method treats a non-null value as already initialised.
     */
    private ProxyState<UserModel> proxyState;
    /**
     * Lazily created wrappers for the three link-list columns. Each getter keeps its wrapper here,
     * so repeated calls return the same RealmList instance instead of building a new one.
     */
    private RealmList<MediaModel> mediaList;
    private RealmList<PurchasedModel> purchasesList;
    private RealmList<SubscriptionsModel> subscriptionsList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the thread's object context. Marking construction finished switches every setter from
     * its default-value branch to its normal validated write branch.
     */
    xyz_dalsanix_core_data_model_UserModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context into a new ProxyState. It returns at once when proxyState is
     * already set, so a second call leaves the first binding in place.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is held per thread, which is why the factories below set it immediately
        // before constructing a proxy and clear it afterwards. A context left behind would bind
        // the next proxy built on this thread to the same row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry UserModelColumnInfo. The context-setting calls in
        // this class supply it, either from realm.getSchema().getColumnInfo(UserModel.class) or
        // from the columnInfo argument passed in.
        columnInfo = (UserModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<UserModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$_id() {
        // Each getter calls checkIfValid on the owning realm before it touches the row, then reads
        // one cell by its cached column key. A getter called on a proxy whose realm fails that
        // check therefore never reaches the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    /**
     * The primary key is supplied when the row is created, so this setter never stores a value.
     * During construction it returns silently. Afterwards it validates the realm and throws
     * RealmException for any argument, including one equal to the current key.
     */
    @Override
    public void realmSet$_id(String value) {
        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    /**
     * Setters have two phases. Under construction, the value is treated as a default and written
     * through the table, with the object key and a trailing true marking it as a default write.
     * After construction, the realm is validated and the value is written through the row.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context does not accept default values, an assignment made during
            // construction is dropped without error. The column then keeps whatever value row
            // creation gave it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the table setter is given the row's object key directly, because
            // the proxy's normal row-level write path is reserved for finished objects.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            return;
        }

        // Normal phase: name is a nullable string column in the schema, so null is stored as a
        // null cell rather than rejected, and any other value replaces the cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColumn);
    }

    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$slug() {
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
    @SuppressWarnings("cast")
    public String realmGet$token() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tokenColumn);
    }

    @Override
    public void realmSet$token(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tokenColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tokenColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tokenColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tokenColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$reset_token() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reset_tokenColumn);
    }

    @Override
    public void realmSet$reset_token(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reset_tokenColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reset_tokenColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reset_tokenColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reset_tokenColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$token_expiration() {
        // Date getters test isNull first, so a null cell comes back as null and getDate is only
        // asked to read cells that hold a value.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.token_expirationColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.token_expirationColumn);
    }

    @Override
    public void realmSet$token_expiration(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.token_expirationColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.token_expirationColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.token_expirationColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.token_expirationColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$last_login_date() {
        // Same null-first read as realmGet$token_expiration, applied to the last_login_date
        // column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_login_dateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.last_login_dateColumn);
    }

    @Override
    public void realmSet$last_login_date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.last_login_dateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.last_login_dateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.last_login_dateColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.last_login_dateColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$reg_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.reg_dateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.reg_dateColumn);
    }

    @Override
    public void realmSet$reg_date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reg_dateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.reg_dateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reg_dateColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.reg_dateColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<MediaModel> realmGet$media() {
        // The first call wraps the row's link list in a RealmList and caches it in mediaList;
        // later calls return that same instance. The wrapper stays bound to the row's OsList, so
        // reads through it see the stored list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mediaList != null) {
            return mediaList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaColumn);
            mediaList = new RealmList<MediaModel>(MediaModel.class, osList, proxyState.getRealm$realm());
            return mediaList;
        }
    }

    @Override
    public void realmSet$media(RealmList<MediaModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A list field named in the excluded-fields list is skipped while the proxy is being
            // built. createOrUpdateUsingJsonObject excludes lists present in the JSON, so those
            // lists are filled later from the JSON rather than here.
            if (proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            // An unmanaged list is rebuilt: null items and items already managed are kept as they
            // are, and each unmanaged item is replaced by the managed result of
            // realm.copyToRealmOrUpdate. After this step, every non-null element can be cast to a
            // proxy below.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MediaModel> original = value;
                value = new RealmList<MediaModel>();
                for (MediaModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Shared write path for both phases. It validates the realm, then fetches the row's link
        // list for the media column.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaColumn);
        // When the lengths match, each slot is overwritten in place. For example, with 3 stored
        // links and a 3-element argument, the loop makes three setRow calls and no removals.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // After construction, elements must already be managed proxies, because the
                // conversion above runs only in the construction phase. Each element is passed to
                // checkValidObject before its object key is read through the cast.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise every stored link is removed before anything is appended. For example, 3
            // stored links and a 2-element argument end as those 2 links. A null argument leaves
            // the list empty and returns early.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$updated_at() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updated_atColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updated_atColumn);
    }

    @Override
    public void realmSet$updated_at(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updated_atColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.updated_atColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updated_atColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.updated_atColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$role() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roleColumn);
    }

    @Override
    public void realmSet$role(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roleColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.roleColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roleColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roleColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$firebaseToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firebaseTokenColumn);
    }

    @Override
    public void realmSet$firebaseToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firebaseTokenColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.firebaseTokenColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firebaseTokenColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firebaseTokenColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<PurchasedModel> realmGet$purchases() {
        // Same caching scheme as realmGet$media, applied to the purchases column. The cached
        // wrapper belongs to this proxy instance only.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (purchasesList != null) {
            return purchasesList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.purchasesColumn);
            purchasesList = new RealmList<PurchasedModel>(PurchasedModel.class, osList, proxyState.getRealm$realm());
            return purchasesList;
        }
    }

    @Override
    public void realmSet$purchases(RealmList<PurchasedModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("purchases")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PurchasedModel> original = value;
                value = new RealmList<PurchasedModel>();
                for (PurchasedModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.purchasesColumn);
        // Equal lengths overwrite by index. Any other length, including a stored list that is
        // empty, clears the list and appends the argument's items in order.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PurchasedModel linkedObject = value.get(i);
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
                PurchasedModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<SubscriptionsModel> realmGet$subscriptions() {
        // Wraps the subscriptions link list once and reuses the same wrapper for later calls on
        // this proxy.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (subscriptionsList != null) {
            return subscriptionsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subscriptionsColumn);
            subscriptionsList = new RealmList<SubscriptionsModel>(SubscriptionsModel.class, osList, proxyState.getRealm$realm());
            return subscriptionsList;
        }
    }

    @Override
    public void realmSet$subscriptions(RealmList<SubscriptionsModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("subscriptions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SubscriptionsModel> original = value;
                value = new RealmList<SubscriptionsModel>();
                for (SubscriptionsModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subscriptionsColumn);
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SubscriptionsModel linkedObject = value.get(i);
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
                SubscriptionsModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isActiveSubscriptions() {
        // No null check is needed, because the schema marks isActiveSubscriptions as a required
        // boolean, so every row holds a value.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isActiveSubscriptionsColumn);
    }

    @Override
    public void realmSet$isActiveSubscriptions(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isActiveSubscriptionsColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isActiveSubscriptionsColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mImageColumn);
    }

    @Override
    public void realmSet$mImage(String value) {
        // mImage is a required string. Null throws IllegalArgumentException in either phase before
        // anything is written. During construction with default values rejected, however, the
        // early return comes first, so even null is dropped without an exception.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mImage' to null.");
            }
            row.getTable().setString(columnInfo.mImageColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'mImage' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.mImageColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$password() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passwordColumn);
    }

    @Override
    public void realmSet$password(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passwordColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.passwordColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passwordColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.passwordColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$loggedIn() {
        // loggedIn is a required boolean column, so the read needs no null test.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.loggedInColumn);
    }

    @Override
    public void realmSet$loggedIn(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.loggedInColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.loggedInColumn, value);
    }

    /**
     * Describes the table this proxy expects: one entry per persisted property, giving its column
     * type, its flags, and for links the target class. This description is what
     * createExpectedObjectSchemaInfo builds and getExpectedObjectSchemaInfo shares.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 19 passed here matches the nineteen add calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserModel", false, 19, 0);
        // Arguments after the type: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "slug", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "token", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reset_token", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "token_expiration", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "last_login_date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "reg_date", RealmFieldType.DATE, false, false, false);
        // media, purchases and subscriptions are link lists to other model tables. They have no
        // nullability flags, and the getters never return null for them.
        builder.addPersistedLinkProperty("", "media", RealmFieldType.LIST, "MediaModel");
        builder.addPersistedProperty("", "updated_at", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "role", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "firebaseToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "purchases", RealmFieldType.LIST, "PurchasedModel");
        builder.addPersistedLinkProperty("", "subscriptions", RealmFieldType.LIST, "SubscriptionsModel");
        // Only isActiveSubscriptions, mImage and loggedIn are marked required; every other scalar
        // column is nullable. The null checks in the JSON readers and setters follow these flags.
        builder.addPersistedProperty("", "isActiveSubscriptions", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "mImage", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "password", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "loggedIn", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema description built once when the class is initialised.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Creates fresh column info on each call by resolving keys against the given schema; nothing
     * is cached here.
     */
    public static UserModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserModelColumnInfo(schemaInfo);
    }

    /**
     * Applies one JSON object to the database. With update true, it reuses the row whose _id
     * matches; otherwise, or when no row matches, it creates a new row. It then copies each
     * property present in the JSON onto the proxy through its setters, and recurses into the three
     * list properties.
     */
    public static UserModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Collects the names of list properties present in the JSON. Its capacity of 3 matches the
        // three list columns.
        final List<String> excludeFields = new ArrayList<String>(3);
        xyz_dalsanix_core_data_model_UserModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(UserModel.class);
            // The primary-key column key is read from the realm's schema column info, not from
            // this class's static schema description.
            long pkColumnIndex = ((UserModelColumnInfo) realm.getSchema().getColumnInfo(UserModel.class)).idColumn;
            long rowIndex;
            // JSONObject.isNull is also true when _id is absent, so JSON without _id looks up the
            // row whose key is null.
            if (json.isNull("_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("_id"));
            }
            // A match binds a new proxy to the existing row. Default values are rejected and no
            // fields are excluded, so only the explicit setter calls below change it.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserModel.class), false, Collections.<String> emptyList());
                    obj = new xyz_dalsanix_core_data_model_UserModelRealmProxy();
                } finally {
                    // The context is cleared in finally, so a failure while constructing still
                    // leaves the thread without a stale binding.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Lists present in the JSON are excluded, so the construction-phase list setters skip
            // them. They are filled from the JSON further down instead.
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("purchases")) {
                excludeFields.add("purchases");
            }
            if (json.has("subscriptions")) {
                excludeFields.add("subscriptions");
            }
            // Creating a row requires the _id key to be present, even if its value is null.
            // Without it the method throws before any row is made.
            if (!json.has("_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
            // The key is given to createObjectInternal at row creation, since realmSet$_id cannot
            // change it afterwards. A JSON null yields a row with a null primary key.
            if (json.isNull("_id")) {
                obj = (xyz_dalsanix_core_data_model_UserModelRealmProxy) realm.createObjectInternal(UserModel.class, null, true, excludeFields);
            } else {
                obj = (xyz_dalsanix_core_data_model_UserModelRealmProxy) realm.createObjectInternal(UserModel.class, json.getString("_id"), true, excludeFields);
            }
        }

        // Each property is touched only when its key exists. An explicit JSON null clears it, and
        // an absent key leaves it unchanged. For example, with update true,
        // {"_id":"a","name":null} clears name and keeps the stored email.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                obj.realmSet$email(null);
            } else {
                obj.realmSet$email(json.getString("email"));
            }
        }
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                obj.realmSet$slug(null);
            } else {
                obj.realmSet$slug(json.getString("slug"));
            }
        }
        if (json.has("token")) {
            if (json.isNull("token")) {
                obj.realmSet$token(null);
            } else {
                obj.realmSet$token(json.getString("token"));
            }
        }
        if (json.has("reset_token")) {
            if (json.isNull("reset_token")) {
                obj.realmSet$reset_token(null);
            } else {
                obj.realmSet$reset_token(json.getString("reset_token"));
            }
        }
        // A string date is parsed with JsonUtils.stringToDate. Any other value is read as a long
        // count of milliseconds, so 86400000 becomes one day after the epoch.
        if (json.has("token_expiration")) {
            if (json.isNull("token_expiration")) {
                obj.realmSet$token_expiration(null);
            } else {
                Object timestamp = json.get("token_expiration");
                if (timestamp instanceof String) {
                    obj.realmSet$token_expiration(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$token_expiration(new Date(json.getLong("token_expiration")));
                }
            }
        }
        if (json.has("last_login_date")) {
            if (json.isNull("last_login_date")) {
                obj.realmSet$last_login_date(null);
            } else {
                Object timestamp = json.get("last_login_date");
                if (timestamp instanceof String) {
                    obj.realmSet$last_login_date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$last_login_date(new Date(json.getLong("last_login_date")));
                }
            }
        }
        if (json.has("reg_date")) {
            if (json.isNull("reg_date")) {
                obj.realmSet$reg_date(null);
            } else {
                Object timestamp = json.get("reg_date");
                if (timestamp instanceof String) {
                    obj.realmSet$reg_date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$reg_date(new Date(json.getLong("reg_date")));
                }
            }
        }
        // A JSON array replaces the media list. It is cleared first, then each element is passed
        // to the MediaModel proxy with the same update flag and appended. A JSON null empties the
        // list through realmSet$media(null).
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                obj.realmGet$media().clear();
                // getJSONArray and getJSONObject throw JSONException when media is not an array of
                // objects. In that case the earlier property writes remain applied to the row.
                JSONArray array = json.getJSONArray("media");
                for (int i = 0; i < array.length(); i++) {
                    MediaModel item = xyz_dalsanix_core_data_model_MediaModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$media().add(item);
                }
            }
        }
        if (json.has("updated_at")) {
            if (json.isNull("updated_at")) {
                obj.realmSet$updated_at(null);
            } else {
                Object timestamp = json.get("updated_at");
                if (timestamp instanceof String) {
                    obj.realmSet$updated_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$updated_at(new Date(json.getLong("updated_at")));
                }
            }
        }
        if (json.has("role")) {
            if (json.isNull("role")) {
                obj.realmSet$role(null);
            } else {
                obj.realmSet$role(json.getString("role"));
            }
        }
        if (json.has("firebaseToken")) {
            if (json.isNull("firebaseToken")) {
                obj.realmSet$firebaseToken(null);
            } else {
                obj.realmSet$firebaseToken(json.getString("firebaseToken"));
            }
        }
        // purchases is rebuilt in the same way as media: cleared, then filled from PurchasedModel
        // objects created or updated from each array element.
        if (json.has("purchases")) {
            if (json.isNull("purchases")) {
                obj.realmSet$purchases(null);
            } else {
                obj.realmGet$purchases().clear();
                JSONArray array = json.getJSONArray("purchases");
                for (int i = 0; i < array.length(); i++) {
                    PurchasedModel item = xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$purchases().add(item);
                }
            }
        }
        // subscriptions follows the same clear-then-append rebuild, delegating each array element
        // to the SubscriptionsModel proxy.
        if (json.has("subscriptions")) {
            if (json.isNull("subscriptions")) {
                obj.realmSet$subscriptions(null);
            } else {
                obj.realmGet$subscriptions().clear();
                JSONArray array = json.getJSONArray("subscriptions");
                for (int i = 0; i < array.length(); i++) {
                    SubscriptionsModel item = xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$subscriptions().add(item);
                }
            }
        }
        // A required boolean given as JSON null throws instead of being stored. Leaving the key
        // out keeps the current value.
        if (json.has("isActiveSubscriptions")) {
            if (json.isNull("isActiveSubscriptions")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isActiveSubscriptions' to null.");
            }
            obj.realmSet$isActiveSubscriptions(json.getBoolean("isActiveSubscriptions"));
        }
        // mImage is handed to its setter even when it is null, and that setter throws
        // IllegalArgumentException because the column is required.
        if (json.has("mImage")) {
            if (json.isNull("mImage")) {
                obj.realmSet$mImage(null);
            } else {
                obj.realmSet$mImage(json.getString("mImage"));
            }
        }
        if (json.has("password")) {
            if (json.isNull("password")) {
                obj.realmSet$password(null);
            } else {
                obj.realmSet$password(json.getString("password"));
            }
        }
        // Same rule as isActiveSubscriptions: loggedIn cannot be set to null, so a JSON null
        // throws.
        if (json.has("loggedIn")) {
            if (json.isNull("loggedIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'loggedIn' to null.");
            }
            obj.realmSet$loggedIn(json.getBoolean("loggedIn"));
        }
        // Returns the proxy bound to the created or updated row. Properties absent from the JSON
        // keep whatever value the row already held or received at creation.
        return obj;
    }

    /**
     * Streams one JSON object into a new, unmanaged UserModel, then stores it with
     * copyToRealmOrUpdate. Nothing is written to the database until the whole object has been
     * read.
     */
    public static UserModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final UserModel obj = new UserModel();
        // The same object is used through the proxy interface, so the realmSet$ calls below go to
        // UserModel's own implementations, not to this proxy's setters.
        final xyz_dalsanix_core_data_model_UserModelRealmProxyInterface objProxy = (xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // Each branch must consume exactly one value. On a null token skipValue consumes
                // it, so the reader stays aligned with the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$_id(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$_id(null);
                }
                // The flag records that the key was seen, even when its value is null. The check
                // after the loop depends on it.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$email(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                }
            } else if (name.equals("slug")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$slug(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$slug(null);
                }
            } else if (name.equals("token")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$token(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$token(null);
                }
            } else if (name.equals("reset_token")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reset_token(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reset_token(null);
                }
            } else if (name.equals("token_expiration")) {
                // Dates may be null, a number or a string. Numbers are milliseconds, but only
                // values above -1 are applied: 0 becomes the epoch, while -1 or -5 are consumed
                // and the field is left unset.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$token_expiration(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$token_expiration(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // by JsonUtils.stringToDate.
                    objProxy.realmSet$token_expiration(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("last_login_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$last_login_date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$last_login_date(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$last_login_date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("reg_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reg_date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$reg_date(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$reg_date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$media(null);
                } else {
                    // A fresh empty list is set first, so the elements read below are appended to
                    // it and not to an earlier list.
                    objProxy.realmSet$media(new RealmList<MediaModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The MediaModel proxy reads one whole object from the stream and returns
                        // it, leaving the reader at the next array element.
                        MediaModel item = xyz_dalsanix_core_data_model_MediaModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$media().add(item);
                    }
                    // Closes the array, so the outer loop resumes at the next property name.
                    reader.endArray();
                }
            } else if (name.equals("updated_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updated_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$updated_at(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$updated_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("role")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$role(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$role(null);
                }
            } else if (name.equals("firebaseToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firebaseToken(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firebaseToken(null);
                }
            } else if (name.equals("purchases")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$purchases(null);
                } else {
                    objProxy.realmSet$purchases(new RealmList<PurchasedModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PurchasedModel item = xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$purchases().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("subscriptions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subscriptions(null);
                } else {
                    objProxy.realmSet$subscriptions(new RealmList<SubscriptionsModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SubscriptionsModel item = xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$subscriptions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isActiveSubscriptions")) {
                // skipValue runs before the throw, consuming the null token before the exception
                // is raised.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isActiveSubscriptions' to null.");
                }
                objProxy.realmSet$isActiveSubscriptions(reader.nextBoolean());
            } else if (name.equals("mImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mImage(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mImage(null);
                }
            } else if (name.equals("password")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$password(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$password(null);
                }
            } else if (name.equals("loggedIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'loggedIn' to null.");
                }
                objProxy.realmSet$loggedIn(reader.nextBoolean());
            } else {
                // Unknown property names are consumed and ignored, so extra JSON fields do not
                // stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key is checked only after the whole object has been consumed. A missing _id
        // is therefore reported with the reader already past the object's end.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        // Inserts the assembled object, or updates the row with the same _id, and returns the
        // managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row. It sets the thread's object context with default
     * values rejected and no excluded fields, constructs the proxy, then clears the context so the
     * next construction on this thread does not reuse the row.
     */
    static xyz_dalsanix_core_data_model_UserModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserModel.class), false, Collections.<String> emptyList());
        xyz_dalsanix_core_data_model_UserModelRealmProxy obj = new xyz_dalsanix_core_data_model_UserModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed UserModel for the given object. It reuses an object already in this realm,
     * reuses a copy already made in this operation, updates the row with the same _id when update
     * is true, and otherwise copies the object into a new row.
     */
    public static UserModel copyOrUpdate(Realm realm, UserModelColumnInfo columnInfo, UserModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed proxies take this shortcut; frozen objects and unmanaged instances
        // fall through to the copy or update paths.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A proxy from another thread's realm is refused outright, before its path is
                // compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already in a realm with the same path is returned as it is, with no
                // copy. Objects from a different path continue and are copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies produced earlier in this operation, so an
        // object reached twice, for example through two lists, yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserModel) cachedRealmObject;
        }

        UserModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserModel.class);
            long pkColumnIndex = columnInfo.idColumn;
            String primaryKeyValue = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) object).realmGet$_id();
            long rowIndex = Table.NO_MATCH;
            // A null primary key is looked up with findFirstNull, matching the nullable _id column
            // in the schema.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            // No matching row turns the update into a plain copy, which creates a new row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new xyz_dalsanix_core_data_model_UserModelRealmProxy();
                    // The existing row's proxy is cached before update() runs, so nested objects
                    // that lead back to this source resolve to it instead of being copied again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Chooses between overwriting the existing row and creating a new one. canUpdate is true
        // only when update was requested and a row with this key was found.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged or foreign object. It first writes all scalar columns,
     * including the key, through an OsObjectBuilder, then wraps the row in a proxy and fills the
     * three link lists.
     */
    public static UserModel copy(Realm realm, UserModelColumnInfo columnInfo, UserModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserModel) cachedRealmObject;
        }

        xyz_dalsanix_core_data_model_UserModelRealmProxyInterface realmObjectSource = (xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) newObject;

        Table table = realm.getTable(UserModel.class);
        // The import flags are handed to the builder, which applies them when it writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idColumn, realmObjectSource.realmGet$_id());
        builder.addString(columnInfo.nameColumn, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.emailColumn, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.slugColumn, realmObjectSource.realmGet$slug());
        builder.addString(columnInfo.tokenColumn, realmObjectSource.realmGet$token());
        builder.addString(columnInfo.reset_tokenColumn, realmObjectSource.realmGet$reset_token());
        builder.addDate(columnInfo.token_expirationColumn, realmObjectSource.realmGet$token_expiration());
        builder.addDate(columnInfo.last_login_dateColumn, realmObjectSource.realmGet$last_login_date());
        builder.addDate(columnInfo.reg_dateColumn, realmObjectSource.realmGet$reg_date());
        builder.addDate(columnInfo.updated_atColumn, realmObjectSource.realmGet$updated_at());
        builder.addString(columnInfo.roleColumn, realmObjectSource.realmGet$role());
        builder.addString(columnInfo.firebaseTokenColumn, realmObjectSource.realmGet$firebaseToken());
        builder.addBoolean(columnInfo.isActiveSubscriptionsColumn, realmObjectSource.realmGet$isActiveSubscriptions());
        builder.addString(columnInfo.mImageColumn, realmObjectSource.realmGet$mImage());
        builder.addString(columnInfo.passwordColumn, realmObjectSource.realmGet$password());
        builder.addBoolean(columnInfo.loggedInColumn, realmObjectSource.realmGet$loggedIn());

        // createNewObject inserts the row with every value added above. newProxyInstance then
        // binds a proxy to that row.
        xyz_dalsanix_core_data_model_UserModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The new proxy is cached before any list is copied, so a nested copy that reaches this
        // source object again receives this proxy rather than creating a second row.
        cache.put(newObject, realmObjectCopy);

        RealmList<MediaModel> mediaList = realmObjectSource.realmGet$media();
        // A null source list adds nothing, so the new row's list remains as created. A non-null
        // list is first cleared, then filled in order.
        if (mediaList != null) {
            RealmList<MediaModel> mediaRealmList = realmObjectCopy.realmGet$media();
            mediaRealmList.clear();
            for (int i = 0; i < mediaList.size(); i++) {
                MediaModel mediaItem = mediaList.get(i);
                MediaModel cacheMedia = (MediaModel) cache.get(mediaItem);
                // Items already copied in this operation are linked again rather than duplicated.
                // Other items go through the MediaModel proxy's copyOrUpdate with the same update
                // flag.
                if (cacheMedia != null) {
                    mediaRealmList.add(cacheMedia);
                } else {
                    mediaRealmList.add(xyz_dalsanix_core_data_model_MediaModelRealmProxy.copyOrUpdate(realm, (io.realm.MediaModelColumnInfo) realm.getSchema().getColumnInfo(MediaModel.class), mediaItem, update, cache, flags));
                }
            }
        }

        RealmList<PurchasedModel> purchasesList = realmObjectSource.realmGet$purchases();
        if (purchasesList != null) {
            RealmList<PurchasedModel> purchasesRealmList = realmObjectCopy.realmGet$purchases();
            purchasesRealmList.clear();
            for (int i = 0; i < purchasesList.size(); i++) {
                PurchasedModel purchasesItem = purchasesList.get(i);
                PurchasedModel cachepurchases = (PurchasedModel) cache.get(purchasesItem);
                if (cachepurchases != null) {
                    purchasesRealmList.add(cachepurchases);
                } else {
                    // Purchases are linked the same way: a cached copy is reused, and anything
                    // else is copied or updated through the PurchasedModel proxy.
                    purchasesRealmList.add(xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.copyOrUpdate(realm, (io.realm.PurchasedModelColumnInfo) realm.getSchema().getColumnInfo(PurchasedModel.class), purchasesItem, update, cache, flags));
                }
            }
        }

        RealmList<SubscriptionsModel> subscriptionsList = realmObjectSource.realmGet$subscriptions();
        if (subscriptionsList != null) {
            RealmList<SubscriptionsModel> subscriptionsRealmList = realmObjectCopy.realmGet$subscriptions();
            subscriptionsRealmList.clear();
            for (int i = 0; i < subscriptionsList.size(); i++) {
                SubscriptionsModel subscriptionsItem = subscriptionsList.get(i);
                SubscriptionsModel cachesubscriptions = (SubscriptionsModel) cache.get(subscriptionsItem);
                if (cachesubscriptions != null) {
                    subscriptionsRealmList.add(cachesubscriptions);
                } else {
                    // Subscriptions follow the same pattern, delegating to the SubscriptionsModel
                    // proxy for items not yet in the cache.
                    subscriptionsRealmList.add(xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.copyOrUpdate(realm, (io.realm.SubscriptionsModelColumnInfo) realm.getSchema().getColumnInfo(SubscriptionsModel.class), subscriptionsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row with direct native table calls and no proxy, returning the
     * row's object key. An existing row with the same _id causes an exception instead of an
     * update.
     */
    public static long insert(Realm realm, UserModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object already in a realm with the same path is not inserted again;
                    // its existing object key is returned.
                    return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(UserModel.class);
        long tableNativePtr = table.getNativePtr();
        UserModelColumnInfo columnInfo = (UserModelColumnInfo) realm.getSchema().getColumnInfo(UserModel.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex;
        String primaryKeyValue = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) object).realmGet$_id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created with the key already set. A match means the key is taken, and
        // throwDuplicatePrimaryKeyException throws. For example, inserting two objects with _id
        // "u1" fails on the second.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its lists are walked, so list items that lead back to it
        // reuse this row key.
        cache.put(object, rowIndex);

        String realmGet$name = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$name();
        // On a fresh row only non-null values are written, and null fields keep the row's initial
        // values. insertOrUpdate, by contrast, writes nulls explicitly.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        String realmGet$email = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, rowIndex, realmGet$email, false);
        }
        String realmGet$slug = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColumn, rowIndex, realmGet$slug, false);
        }
        String realmGet$token = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$token();
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenColumn, rowIndex, realmGet$token, false);
        }
        String realmGet$reset_token = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$reset_token();
        if (realmGet$reset_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reset_tokenColumn, rowIndex, realmGet$reset_token, false);
        }
        Date realmGet$token_expiration = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$token_expiration();
        if (realmGet$token_expiration != null) {
            // Dates are stored as their getTime() value, the milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.token_expirationColumn, rowIndex, realmGet$token_expiration.getTime(), false);
        }
        Date realmGet$last_login_date = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$last_login_date();
        if (realmGet$last_login_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_login_dateColumn, rowIndex, realmGet$last_login_date.getTime(), false);
        }
        Date realmGet$reg_date = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$reg_date();
        if (realmGet$reg_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.reg_dateColumn, rowIndex, realmGet$reg_date.getTime(), false);
        }

        RealmList<MediaModel> mediaList = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) object).realmGet$media();
        if (mediaList != null) {
            // The list is opened on the new row and items are appended in order. A cached Long is
            // the row key of an item already inserted in this operation; any other item is
            // inserted now by the MediaModel proxy.
            OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColumn);
            for (MediaModel mediaItem : mediaList) {
                Long cacheMedia = cache.get(mediaItem);
                if (cacheMedia == null) {
                    cacheMedia = xyz_dalsanix_core_data_model_MediaModelRealmProxy.insert(realm, mediaItem, cache);
                }
                mediaOsList.addRow(cacheMedia);
            }
        }

        Date realmGet$updated_at = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updated_atColumn, rowIndex, realmGet$updated_at.getTime(), false);
        }
        String realmGet$role = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$role();
        if (realmGet$role != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roleColumn, rowIndex, realmGet$role, false);
        }
        String realmGet$firebaseToken = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$firebaseToken();
        if (realmGet$firebaseToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firebaseTokenColumn, rowIndex, realmGet$firebaseToken, false);
        }

        RealmList<PurchasedModel> purchasesList = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) object).realmGet$purchases();
        if (purchasesList != null) {
            OsList purchasesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.purchasesColumn);
            for (PurchasedModel purchasesItem : purchasesList) {
                Long cachepurchases = cache.get(purchasesItem);
                if (cachepurchases == null) {
                    cachepurchases = xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.insert(realm, purchasesItem, cache);
                }
                purchasesOsList.addRow(cachepurchases);
            }
        }

        RealmList<SubscriptionsModel> subscriptionsList = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) object).realmGet$subscriptions();
        if (subscriptionsList != null) {
            OsList subscriptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subscriptionsColumn);
            for (SubscriptionsModel subscriptionsItem : subscriptionsList) {
                Long cachesubscriptions = cache.get(subscriptionsItem);
                if (cachesubscriptions == null) {
                    cachesubscriptions = xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.insert(realm, subscriptionsItem, cache);
                }
                subscriptionsOsList.addRow(cachesubscriptions);
            }
        }

        // Required booleans are written unconditionally, since a primitive getter has no null case
        // to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveSubscriptionsColumn, rowIndex, ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$isActiveSubscriptions(), false);
        String realmGet$mImage = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$mImage();
        if (realmGet$mImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mImageColumn, rowIndex, realmGet$mImage, false);
        }
        String realmGet$password = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordColumn, rowIndex, realmGet$password, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.loggedInColumn, rowIndex, ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$loggedIn(), false);
        // The returned value is the object key of the new row, the same value stored in the cache
        // for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its native pointer and the column info are looked up once,
     * then each object is written the same way as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserModel.class);
        long tableNativePtr = table.getNativePtr();
        UserModelColumnInfo columnInfo = (UserModelColumnInfo) realm.getSchema().getColumnInfo(UserModel.class);
        long pkColumnIndex = columnInfo.idColumn;
        UserModel object = null;
        while (objects.hasNext()) {
            object = (UserModel) objects.next();
            // Objects already in the cache were handled earlier in this operation, for example as
            // a list item, and are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // A live object already in this realm is recorded in the cache with
                            // its existing key and is not written again.
                            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long rowIndex;
                String primaryKeyValue = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) object).realmGet$_id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single insert, a second object with an existing _id throws,
                    // stopping the loop partway through the iterator.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                }
                String realmGet$email = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, rowIndex, realmGet$email, false);
                }
                String realmGet$slug = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugColumn, rowIndex, realmGet$slug, false);
                }
                String realmGet$token = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$token();
                if (realmGet$token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenColumn, rowIndex, realmGet$token, false);
                }
                String realmGet$reset_token = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$reset_token();
                if (realmGet$reset_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reset_tokenColumn, rowIndex, realmGet$reset_token, false);
                }
                Date realmGet$token_expiration = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$token_expiration();
                if (realmGet$token_expiration != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.token_expirationColumn, rowIndex, realmGet$token_expiration.getTime(), false);
                }
                Date realmGet$last_login_date = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$last_login_date();
                if (realmGet$last_login_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_login_dateColumn, rowIndex, realmGet$last_login_date.getTime(), false);
                }
                Date realmGet$reg_date = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$reg_date();
                if (realmGet$reg_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.reg_dateColumn, rowIndex, realmGet$reg_date.getTime(), false);
                }

                RealmList<MediaModel> mediaList = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) object).realmGet$media();
                if (mediaList != null) {
                    OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColumn);
                    for (MediaModel mediaItem : mediaList) {
                        Long cacheMedia = cache.get(mediaItem);
                        if (cacheMedia == null) {
                            cacheMedia = xyz_dalsanix_core_data_model_MediaModelRealmProxy.insert(realm, mediaItem, cache);
                        }
                        mediaOsList.addRow(cacheMedia);
                    }
                }

                Date realmGet$updated_at = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$updated_at();
                if (realmGet$updated_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updated_atColumn, rowIndex, realmGet$updated_at.getTime(), false);
                }
                String realmGet$role = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$role();
                if (realmGet$role != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roleColumn, rowIndex, realmGet$role, false);
                }
                String realmGet$firebaseToken = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$firebaseToken();
                if (realmGet$firebaseToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firebaseTokenColumn, rowIndex, realmGet$firebaseToken, false);
                }

                RealmList<PurchasedModel> purchasesList = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) object).realmGet$purchases();
                if (purchasesList != null) {
                    OsList purchasesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.purchasesColumn);
                    for (PurchasedModel purchasesItem : purchasesList) {
                        Long cachepurchases = cache.get(purchasesItem);
                        if (cachepurchases == null) {
                            cachepurchases = xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.insert(realm, purchasesItem, cache);
                        }
                        purchasesOsList.addRow(cachepurchases);
                    }
                }

                RealmList<SubscriptionsModel> subscriptionsList = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) object).realmGet$subscriptions();
                if (subscriptionsList != null) {
                    OsList subscriptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subscriptionsColumn);
                    for (SubscriptionsModel subscriptionsItem : subscriptionsList) {
                        Long cachesubscriptions = cache.get(subscriptionsItem);
                        if (cachesubscriptions == null) {
                            cachesubscriptions = xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.insert(realm, subscriptionsItem, cache);
                        }
                        subscriptionsOsList.addRow(cachesubscriptions);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveSubscriptionsColumn, rowIndex, ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$isActiveSubscriptions(), false);
                String realmGet$mImage = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$mImage();
                if (realmGet$mImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mImageColumn, rowIndex, realmGet$mImage, false);
                }
                String realmGet$password = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$password();
                if (realmGet$password != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordColumn, rowIndex, realmGet$password, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.loggedInColumn, rowIndex, ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$loggedIn(), false);
            }
        }
    }

    /**
     * Writes one object by primary key, reusing the matching row or creating one, and returns its
     * object key. Unlike insert, it overwrites every column, so fields that are null in the object
     * become null in the row.
     */
    public static long insertOrUpdate(Realm realm, UserModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Objects already managed by a realm with the same path are left untouched, and their
            // current key is returned.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserModel.class);
        long tableNativePtr = table.getNativePtr();
        UserModelColumnInfo columnInfo = (UserModelColumnInfo) realm.getSchema().getColumnInfo(UserModel.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex;
        String primaryKeyValue = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) object).realmGet$_id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A matching row is reused with no duplicate-key error. Only when no row matches is a new
        // one created with the key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String realmGet$name = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            // Null is written explicitly, so a stale value left by an earlier version of this user
            // is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$email = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColumn, rowIndex, false);
        }
        String realmGet$slug = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColumn, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugColumn, rowIndex, false);
        }
        String realmGet$token = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$token();
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenColumn, rowIndex, realmGet$token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenColumn, rowIndex, false);
        }
        String realmGet$reset_token = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$reset_token();
        if (realmGet$reset_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reset_tokenColumn, rowIndex, realmGet$reset_token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reset_tokenColumn, rowIndex, false);
        }
        Date realmGet$token_expiration = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$token_expiration();
        if (realmGet$token_expiration != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.token_expirationColumn, rowIndex, realmGet$token_expiration.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.token_expirationColumn, rowIndex, false);
        }
        Date realmGet$last_login_date = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$last_login_date();
        if (realmGet$last_login_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_login_dateColumn, rowIndex, realmGet$last_login_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.last_login_dateColumn, rowIndex, false);
        }
        Date realmGet$reg_date = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$reg_date();
        if (realmGet$reg_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.reg_dateColumn, rowIndex, realmGet$reg_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reg_dateColumn, rowIndex, false);
        }

        // The list is opened before the lengths are compared, because the comparison uses the
        // stored list's current size.
        OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColumn);
        RealmList<MediaModel> mediaList = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) object).realmGet$media();
        // Equal lengths update links in place by index, and any other length clears the list and
        // appends. A null source list therefore empties the stored list instead of keeping it.
        if (mediaList != null && mediaList.size() == mediaOsList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = mediaList.size();
            for (int i = 0; i < objectCount; i++) {
                MediaModel mediaItem = mediaList.get(i);
                Long cacheMedia = cache.get(mediaItem);
                if (cacheMedia == null) {
                    // Items not yet in the cache are upserted through the MediaModel proxy, so
                    // nested objects are inserted or overwritten by their own keys.
                    cacheMedia = xyz_dalsanix_core_data_model_MediaModelRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                }
                mediaOsList.setRow(i, cacheMedia);
            }
        } else {
            mediaOsList.removeAll();
            if (mediaList != null) {
                for (MediaModel mediaItem : mediaList) {
                    Long cacheMedia = cache.get(mediaItem);
                    if (cacheMedia == null) {
                        cacheMedia = xyz_dalsanix_core_data_model_MediaModelRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                    }
                    mediaOsList.addRow(cacheMedia);
                }
            }
        }

        Date realmGet$updated_at = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updated_atColumn, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updated_atColumn, rowIndex, false);
        }
        String realmGet$role = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$role();
        if (realmGet$role != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roleColumn, rowIndex, realmGet$role, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roleColumn, rowIndex, false);
        }
        String realmGet$firebaseToken = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$firebaseToken();
        if (realmGet$firebaseToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firebaseTokenColumn, rowIndex, realmGet$firebaseToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firebaseTokenColumn, rowIndex, false);
        }

        // Purchases are reconciled the same way as media, with PurchasedModel items upserted
        // before their keys are linked.
        OsList purchasesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.purchasesColumn);
        RealmList<PurchasedModel> purchasesList = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) object).realmGet$purchases();
        if (purchasesList != null && purchasesList.size() == purchasesOsList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = purchasesList.size();
            for (int i = 0; i < objectCount; i++) {
                PurchasedModel purchasesItem = purchasesList.get(i);
                Long cachepurchases = cache.get(purchasesItem);
                if (cachepurchases == null) {
                    cachepurchases = xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.insertOrUpdate(realm, purchasesItem, cache);
                }
                purchasesOsList.setRow(i, cachepurchases);
            }
        } else {
            purchasesOsList.removeAll();
            if (purchasesList != null) {
                for (PurchasedModel purchasesItem : purchasesList) {
                    Long cachepurchases = cache.get(purchasesItem);
                    if (cachepurchases == null) {
                        cachepurchases = xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.insertOrUpdate(realm, purchasesItem, cache);
                    }
                    purchasesOsList.addRow(cachepurchases);
                }
            }
        }

        // Subscriptions are reconciled in the same way, with SubscriptionsModel items upserted
        // before linking.
        OsList subscriptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subscriptionsColumn);
        RealmList<SubscriptionsModel> subscriptionsList = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) object).realmGet$subscriptions();
        if (subscriptionsList != null && subscriptionsList.size() == subscriptionsOsList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = subscriptionsList.size();
            for (int i = 0; i < objectCount; i++) {
                SubscriptionsModel subscriptionsItem = subscriptionsList.get(i);
                Long cachesubscriptions = cache.get(subscriptionsItem);
                if (cachesubscriptions == null) {
                    cachesubscriptions = xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.insertOrUpdate(realm, subscriptionsItem, cache);
                }
                subscriptionsOsList.setRow(i, cachesubscriptions);
            }
        } else {
            subscriptionsOsList.removeAll();
            if (subscriptionsList != null) {
                for (SubscriptionsModel subscriptionsItem : subscriptionsList) {
                    Long cachesubscriptions = cache.get(subscriptionsItem);
                    if (cachesubscriptions == null) {
                        cachesubscriptions = xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.insertOrUpdate(realm, subscriptionsItem, cache);
                    }
                    subscriptionsOsList.addRow(cachesubscriptions);
                }
            }
        }

        // Both required booleans are overwritten on every call, whether or not the row already
        // existed.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveSubscriptionsColumn, rowIndex, ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$isActiveSubscriptions(), false);
        String realmGet$mImage = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$mImage();
        if (realmGet$mImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mImageColumn, rowIndex, realmGet$mImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mImageColumn, rowIndex, false);
        }
        String realmGet$password = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordColumn, rowIndex, realmGet$password, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passwordColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.loggedInColumn, rowIndex, ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$loggedIn(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Column info and the native table pointer are resolved once, and
     * each object not already cached is written with the same overwrite-all rules.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserModel.class);
        long tableNativePtr = table.getNativePtr();
        UserModelColumnInfo columnInfo = (UserModelColumnInfo) realm.getSchema().getColumnInfo(UserModel.class);
        long pkColumnIndex = columnInfo.idColumn;
        UserModel object = null;
        while (objects.hasNext()) {
            object = (UserModel) objects.next();
            // The cache check skips objects already written in this operation, including ones
            // first reached as list items of an earlier object.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) object).realmGet$_id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // As in the single upsert, an existing key is reused without error, so two objects
                // with the same _id in one batch both write the same row and the later one wins.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
                }
                String realmGet$email = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColumn, rowIndex, false);
                }
                String realmGet$slug = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugColumn, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slugColumn, rowIndex, false);
                }
                String realmGet$token = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$token();
                if (realmGet$token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenColumn, rowIndex, realmGet$token, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tokenColumn, rowIndex, false);
                }
                String realmGet$reset_token = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$reset_token();
                if (realmGet$reset_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reset_tokenColumn, rowIndex, realmGet$reset_token, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reset_tokenColumn, rowIndex, false);
                }
                Date realmGet$token_expiration = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$token_expiration();
                if (realmGet$token_expiration != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.token_expirationColumn, rowIndex, realmGet$token_expiration.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.token_expirationColumn, rowIndex, false);
                }
                Date realmGet$last_login_date = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$last_login_date();
                if (realmGet$last_login_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_login_dateColumn, rowIndex, realmGet$last_login_date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.last_login_dateColumn, rowIndex, false);
                }
                Date realmGet$reg_date = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$reg_date();
                if (realmGet$reg_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.reg_dateColumn, rowIndex, realmGet$reg_date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reg_dateColumn, rowIndex, false);
                }

                OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColumn);
                RealmList<MediaModel> mediaList = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) object).realmGet$media();
                if (mediaList != null && mediaList.size() == mediaOsList.size()) {
                    int objectCount = mediaList.size();
                    for (int i = 0; i < objectCount; i++) {
                        MediaModel mediaItem = mediaList.get(i);
                        Long cacheMedia = cache.get(mediaItem);
                        if (cacheMedia == null) {
                            cacheMedia = xyz_dalsanix_core_data_model_MediaModelRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                        }
                        mediaOsList.setRow(i, cacheMedia);
                    }
                } else {
                    mediaOsList.removeAll();
                    if (mediaList != null) {
                        for (MediaModel mediaItem : mediaList) {
                            Long cacheMedia = cache.get(mediaItem);
                            if (cacheMedia == null) {
                                cacheMedia = xyz_dalsanix_core_data_model_MediaModelRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                            }
                            mediaOsList.addRow(cacheMedia);
                        }
                    }
                }

                Date realmGet$updated_at = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$updated_at();
                if (realmGet$updated_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updated_atColumn, rowIndex, realmGet$updated_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updated_atColumn, rowIndex, false);
                }
                String realmGet$role = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$role();
                if (realmGet$role != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roleColumn, rowIndex, realmGet$role, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roleColumn, rowIndex, false);
                }
                String realmGet$firebaseToken = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$firebaseToken();
                if (realmGet$firebaseToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firebaseTokenColumn, rowIndex, realmGet$firebaseToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firebaseTokenColumn, rowIndex, false);
                }

                OsList purchasesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.purchasesColumn);
                RealmList<PurchasedModel> purchasesList = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) object).realmGet$purchases();
                if (purchasesList != null && purchasesList.size() == purchasesOsList.size()) {
                    int objectCount = purchasesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        PurchasedModel purchasesItem = purchasesList.get(i);
                        Long cachepurchases = cache.get(purchasesItem);
                        if (cachepurchases == null) {
                            cachepurchases = xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.insertOrUpdate(realm, purchasesItem, cache);
                        }
                        purchasesOsList.setRow(i, cachepurchases);
                    }
                } else {
                    purchasesOsList.removeAll();
                    if (purchasesList != null) {
                        for (PurchasedModel purchasesItem : purchasesList) {
                            Long cachepurchases = cache.get(purchasesItem);
                            if (cachepurchases == null) {
                                cachepurchases = xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.insertOrUpdate(realm, purchasesItem, cache);
                            }
                            purchasesOsList.addRow(cachepurchases);
                        }
                    }
                }

                OsList subscriptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subscriptionsColumn);
                RealmList<SubscriptionsModel> subscriptionsList = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) object).realmGet$subscriptions();
                if (subscriptionsList != null && subscriptionsList.size() == subscriptionsOsList.size()) {
                    int objectCount = subscriptionsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        SubscriptionsModel subscriptionsItem = subscriptionsList.get(i);
                        Long cachesubscriptions = cache.get(subscriptionsItem);
                        if (cachesubscriptions == null) {
                            cachesubscriptions = xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.insertOrUpdate(realm, subscriptionsItem, cache);
                        }
                        subscriptionsOsList.setRow(i, cachesubscriptions);
                    }
                } else {
                    subscriptionsOsList.removeAll();
                    if (subscriptionsList != null) {
                        for (SubscriptionsModel subscriptionsItem : subscriptionsList) {
                            Long cachesubscriptions = cache.get(subscriptionsItem);
                            if (cachesubscriptions == null) {
                                cachesubscriptions = xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.insertOrUpdate(realm, subscriptionsItem, cache);
                            }
                            subscriptionsOsList.addRow(cachesubscriptions);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveSubscriptionsColumn, rowIndex, ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$isActiveSubscriptions(), false);
                String realmGet$mImage = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$mImage();
                if (realmGet$mImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mImageColumn, rowIndex, realmGet$mImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mImageColumn, rowIndex, false);
                }
                String realmGet$password = ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$password();
                if (realmGet$password != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordColumn, rowIndex, realmGet$password, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passwordColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.loggedInColumn, rowIndex, ((xyz_dalsanix_core_data_model_UserModelRealmProxyInterface)object).realmGet$loggedIn(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed user, following link lists down to maxDepth. It
     * returns null when currentDepth is already past maxDepth or when the source is null.
     */
    public static UserModel createDetachedCopy(UserModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the shallowest depth at
        // which it was copied, so shared or cyclic references do not produce duplicate copies.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused. When the object is reached
            // at a shallower depth than before, the existing copy is refilled and its minDepth
            // lowered, so its lists can be copied further down.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserModel) cachedObject.object;
            }
            unmanagedObject = (UserModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        xyz_dalsanix_core_data_model_UserModelRealmProxyInterface unmanagedCopy = (xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) unmanagedObject;
        xyz_dalsanix_core_data_model_UserModelRealmProxyInterface realmSource = (xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // realmSet$_id on an unmanaged UserModel goes to the model's own setter, not to this
        // proxy's construction check, so the key is copied like any other field.
        unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());
        unmanagedCopy.realmSet$token(realmSource.realmGet$token());
        unmanagedCopy.realmSet$reset_token(realmSource.realmGet$reset_token());
        unmanagedCopy.realmSet$token_expiration(realmSource.realmGet$token_expiration());
        unmanagedCopy.realmSet$last_login_date(realmSource.realmGet$last_login_date());
        unmanagedCopy.realmSet$reg_date(realmSource.realmGet$reg_date());

        // Deep copy of media
        if (currentDepth == maxDepth) {
            // At the depth limit, lists become null rather than empty. For example, with maxDepth
            // 0 the top-level copy has null media, purchases and subscriptions.
            unmanagedCopy.realmSet$media(null);
        } else {
            RealmList<MediaModel> managedmediaList = realmSource.realmGet$media();
            RealmList<MediaModel> unmanagedmediaList = new RealmList<MediaModel>();
            // The new list is attached before it is filled, so the copy already refers to it while
            // nested copies are being made.
            unmanagedCopy.realmSet$media(unmanagedmediaList);
            // Children are copied one level deeper. With maxDepth 1, the user's media items are
            // copied with their own lists set to null.
            int nextDepth = currentDepth + 1;
            int size = managedmediaList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied by the MediaModel proxy using the shared cache. An item it
                // returns as null, when past the depth limit, is still added to the list.
                MediaModel item = xyz_dalsanix_core_data_model_MediaModelRealmProxy.createDetachedCopy(managedmediaList.get(i), nextDepth, maxDepth, cache);
                unmanagedmediaList.add(item);
            }
        }

        unmanagedCopy.realmSet$updated_at(realmSource.realmGet$updated_at());
        unmanagedCopy.realmSet$role(realmSource.realmGet$role());
        unmanagedCopy.realmSet$firebaseToken(realmSource.realmGet$firebaseToken());

        // Deep copy of purchases
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$purchases(null);
        } else {
            RealmList<PurchasedModel> managedpurchasesList = realmSource.realmGet$purchases();
            RealmList<PurchasedModel> unmanagedpurchasesList = new RealmList<PurchasedModel>();
            unmanagedCopy.realmSet$purchases(unmanagedpurchasesList);
            int nextDepth = currentDepth + 1;
            int size = managedpurchasesList.size();
            for (int i = 0; i < size; i++) {
                PurchasedModel item = xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.createDetachedCopy(managedpurchasesList.get(i), nextDepth, maxDepth, cache);
                unmanagedpurchasesList.add(item);
            }
        }

        // Deep copy of subscriptions
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$subscriptions(null);
        } else {
            RealmList<SubscriptionsModel> managedsubscriptionsList = realmSource.realmGet$subscriptions();
            RealmList<SubscriptionsModel> unmanagedsubscriptionsList = new RealmList<SubscriptionsModel>();
            unmanagedCopy.realmSet$subscriptions(unmanagedsubscriptionsList);
            int nextDepth = currentDepth + 1;
            int size = managedsubscriptionsList.size();
            for (int i = 0; i < size; i++) {
                SubscriptionsModel item = xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.createDetachedCopy(managedsubscriptionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubscriptionsList.add(item);
            }
        }

        // Scalar fields after the lists are copied at every depth; only the list fields depend on
        // the depth limit.
        unmanagedCopy.realmSet$isActiveSubscriptions(realmSource.realmGet$isActiveSubscriptions());
        unmanagedCopy.realmSet$mImage(realmSource.realmGet$mImage());
        unmanagedCopy.realmSet$password(realmSource.realmGet$password());
        unmanagedCopy.realmSet$loggedIn(realmSource.realmGet$loggedIn());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every value from newObject. It collects scalars and rebuilt
     * lists in an OsObjectBuilder, applies them in one call, and returns the proxy that was passed
     * in for that row.
     */
    static UserModel update(Realm realm, UserModelColumnInfo columnInfo, UserModel realmObject, UserModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        xyz_dalsanix_core_data_model_UserModelRealmProxyInterface realmObjectTarget = (xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) realmObject;
        xyz_dalsanix_core_data_model_UserModelRealmProxyInterface realmObjectSource = (xyz_dalsanix_core_data_model_UserModelRealmProxyInterface) newObject;
        Table table = realm.getTable(UserModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key is added too. It must equal the key of the row being updated, since
        // copyOrUpdate found that row by this same value.
        builder.addString(columnInfo.idColumn, realmObjectSource.realmGet$_id());
        builder.addString(columnInfo.nameColumn, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.emailColumn, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.slugColumn, realmObjectSource.realmGet$slug());
        builder.addString(columnInfo.tokenColumn, realmObjectSource.realmGet$token());
        builder.addString(columnInfo.reset_tokenColumn, realmObjectSource.realmGet$reset_token());
        builder.addDate(columnInfo.token_expirationColumn, realmObjectSource.realmGet$token_expiration());
        builder.addDate(columnInfo.last_login_dateColumn, realmObjectSource.realmGet$last_login_date());
        builder.addDate(columnInfo.reg_dateColumn, realmObjectSource.realmGet$reg_date());

        RealmList<MediaModel> mediaList = realmObjectSource.realmGet$media();
        if (mediaList != null) {
            RealmList<MediaModel> mediaRealmList = new RealmList<MediaModel>();
            // Each source item becomes a managed object through the cache or through the
            // MediaModel proxy's copyOrUpdate with update forced to true, so nested rows are also
            // overwritten by their keys.
            for (int i = 0; i < mediaList.size(); i++) {
                MediaModel mediaItem = mediaList.get(i);
                MediaModel cachemedia = (MediaModel) cache.get(mediaItem);
                if (cachemedia != null) {
                    mediaRealmList.add(cachemedia);
                } else {
                    mediaRealmList.add(xyz_dalsanix_core_data_model_MediaModelRealmProxy.copyOrUpdate(realm, (io.realm.MediaModelColumnInfo) realm.getSchema().getColumnInfo(MediaModel.class), mediaItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mediaColumn, mediaRealmList);
        } else {
            // A null source list is written as an empty list, so the stored links are removed
            // rather than kept.
            builder.addObjectList(columnInfo.mediaColumn, new RealmList<MediaModel>());
        }

        builder.addDate(columnInfo.updated_atColumn, realmObjectSource.realmGet$updated_at());
        builder.addString(columnInfo.roleColumn, realmObjectSource.realmGet$role());
        builder.addString(columnInfo.firebaseTokenColumn, realmObjectSource.realmGet$firebaseToken());

        RealmList<PurchasedModel> purchasesList = realmObjectSource.realmGet$purchases();
        if (purchasesList != null) {
            RealmList<PurchasedModel> purchasesRealmList = new RealmList<PurchasedModel>();
            for (int i = 0; i < purchasesList.size(); i++) {
                PurchasedModel purchasesItem = purchasesList.get(i);
                PurchasedModel cachepurchases = (PurchasedModel) cache.get(purchasesItem);
                if (cachepurchases != null) {
                    purchasesRealmList.add(cachepurchases);
                } else {
                    purchasesRealmList.add(xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.copyOrUpdate(realm, (io.realm.PurchasedModelColumnInfo) realm.getSchema().getColumnInfo(PurchasedModel.class), purchasesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.purchasesColumn, purchasesRealmList);
        } else {
            // Same rule for purchases: no source list means the row ends with no purchase links.
            builder.addObjectList(columnInfo.purchasesColumn, new RealmList<PurchasedModel>());
        }

        RealmList<SubscriptionsModel> subscriptionsList = realmObjectSource.realmGet$subscriptions();
        if (subscriptionsList != null) {
            RealmList<SubscriptionsModel> subscriptionsRealmList = new RealmList<SubscriptionsModel>();
            for (int i = 0; i < subscriptionsList.size(); i++) {
                SubscriptionsModel subscriptionsItem = subscriptionsList.get(i);
                SubscriptionsModel cachesubscriptions = (SubscriptionsModel) cache.get(subscriptionsItem);
                if (cachesubscriptions != null) {
                    subscriptionsRealmList.add(cachesubscriptions);
                } else {
                    subscriptionsRealmList.add(xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.copyOrUpdate(realm, (io.realm.SubscriptionsModelColumnInfo) realm.getSchema().getColumnInfo(SubscriptionsModel.class), subscriptionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.subscriptionsColumn, subscriptionsRealmList);
        } else {
            // Subscriptions also end up empty when the source list is null.
            builder.addObjectList(columnInfo.subscriptionsColumn, new RealmList<SubscriptionsModel>());
        }

        builder.addBoolean(columnInfo.isActiveSubscriptionsColumn, realmObjectSource.realmGet$isActiveSubscriptions());
        builder.addString(columnInfo.mImageColumn, realmObjectSource.realmGet$mImage());
        builder.addString(columnInfo.passwordColumn, realmObjectSource.realmGet$password());
        builder.addBoolean(columnInfo.loggedInColumn, realmObjectSource.realmGet$loggedIn());
        // Writes every collected value into the existing row identified by the primary key added
        // above, instead of creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders the user as "UserModel = proxy[" followed by braced fields separated by commas.
     * Strings and dates appear as their values or "null", lists appear only as their size (for
     * example "{media:RealmList<MediaModel>[2]}"), and booleans appear as true or false.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalid object yields a fixed text instead of reading the row, since the getters
        // would fail on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserModel = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{token:");
        stringBuilder.append(realmGet$token() != null ? realmGet$token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reset_token:");
        stringBuilder.append(realmGet$reset_token() != null ? realmGet$reset_token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{token_expiration:");
        stringBuilder.append(realmGet$token_expiration() != null ? realmGet$token_expiration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_login_date:");
        stringBuilder.append(realmGet$last_login_date() != null ? realmGet$last_login_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reg_date:");
        stringBuilder.append(realmGet$reg_date() != null ? realmGet$reg_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        // Only the size is printed, so linked objects are never loaded or rendered here.
        stringBuilder.append("RealmList<MediaModel>[").append(realmGet$media().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated_at:");
        stringBuilder.append(realmGet$updated_at() != null ? realmGet$updated_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{role:");
        stringBuilder.append(realmGet$role() != null ? realmGet$role() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firebaseToken:");
        stringBuilder.append(realmGet$firebaseToken() != null ? realmGet$firebaseToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchases:");
        stringBuilder.append("RealmList<PurchasedModel>[").append(realmGet$purchases().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptions:");
        stringBuilder.append("RealmList<SubscriptionsModel>[").append(realmGet$subscriptions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActiveSubscriptions:");
        stringBuilder.append(realmGet$isActiveSubscriptions());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mImage:");
        // No null check is needed for output: StringBuilder.append prints "null" for a null
        // String, giving the same text as the other fields.
        stringBuilder.append(realmGet$mImage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{password:");
        stringBuilder.append(realmGet$password() != null ? realmGet$password() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loggedIn:");
        stringBuilder.append(realmGet$loggedIn());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's binding so the static helpers in this class can reach its realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual 17 and 31 multipliers. The
     * long key is folded into an int with objKey ^ (objKey >>> 32), so key 4294967297 (2^32 + 1)
     * contributes 0 and key 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share realm path, frozen state, realm version, table name
     * and object key. hashCode uses a subset of these (path, table and key), so equal proxies
     * always produce equal hash codes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, not instanceof, so an unmanaged UserModel is never equal to a
        // proxy even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        xyz_dalsanix_core_data_model_UserModelRealmProxy otherUserModel = (xyz_dalsanix_core_data_model_UserModelRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = otherUserModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, and exactly one null path
        // counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy for the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different realm versions are unequal even when they point at the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherUserModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After all the realm and table checks pass, identity comes down to the row's object key
        // within that table.
        return proxyState.getRow$realm().getObjectKey() == otherUserModel.proxyState.getRow$realm().getObjectKey();
    }
}
