/*
 * Binds TrajectoryModel fields to a stored table row and moves objects between plain Java form,
 * JSON and the database. Instance accessors read and write through the proxyState row, using
 * column keys held in TrajectoryModelColumnInfo. A thread-local object context must be set just
 * before a proxy is constructed, so that realm$injectObjectContext can pick up the realm, row and
 * column info. The static entry points build or update rows from JSON objects, JSON streams, plain
 * copies and raw inserts, recursing into the DescriptionModel and TrajectoryInfoModel proxies with
 * an identity cache so shared or cyclic children are written once. createDetachedCopy goes the
 * other way and produces plain objects up to a depth limit.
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
import xyz.dalsanix.core.data.model.TrajectoryInfoModel;
import xyz.dalsanix.core.data.model.TrajectoryModel;

@SuppressWarnings("all")
public class xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy extends TrajectoryModel
    implements RealmObjectProxy, xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface {

  /**
   * Holds the native column keys of the five persisted fields, looked up by name in the
   * TrajectoryModel object schema. Every getter and setter indexes the row with these keys, so
   * they must come from the same schema as the row being read.
   */
  static final class TrajectoryModelColumnInfo extends ColumnInfo {
    long idIndex;
    long pubStatusIndex;
    long titleIndex;
    long descriptionIndex;
    long trajectoryIndex;

    TrajectoryModelColumnInfo(OsSchemaInfo schemaInfo) {
      // Sizes the base class for five columns; this count must match the number of
      // addColumnDetails calls below.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TrajectoryModel");
      // Each call maps the Java field name to the stored column name (the two are identical for
      // all five fields) and returns that column's key.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.pubStatusIndex = addColumnDetails("pub_status", "pub_status", objectSchemaInfo);
      this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
      this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
      this.trajectoryIndex = addColumnDetails("trajectory", "trajectory", objectSchemaInfo);
    }

    /**
     * Copy constructor: the mutable flag goes to ColumnInfo unchanged, and copy(src, this) then
     * fills in the five keys from src.
     */
    TrajectoryModelColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new TrajectoryModelColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts throw ClassCastException if the column info belongs to another model class. A
      // field added to the model needs a matching assignment here, or its key stays zero in every
      // copy.
      final TrajectoryModelColumnInfo src = (TrajectoryModelColumnInfo) rawSrc;
      final TrajectoryModelColumnInfo dst = (TrajectoryModelColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.pubStatusIndex = src.pubStatusIndex;
      dst.titleIndex = src.titleIndex;
      dst.descriptionIndex = src.descriptionIndex;
      dst.trajectoryIndex = src.trajectoryIndex;
    }
  }

  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Null until realm$injectObjectContext runs; every accessor dereferences it without a check.
   */
  private TrajectoryModelColumnInfo columnInfo;
  /**
   * Connects this proxy to its realm and row. It stays null until realm$injectObjectContext fills
   * it, and the null test in that method treats it as the already-injected flag.
   */
  private ProxyState<TrajectoryModel> proxyState;
  /**
   * Lazily created wrapper over the title link list. It is cached so repeated realmGet$title calls
   * return the same RealmList instance; descriptionRealmList works the same way.
   */
  private RealmList<DescriptionModel> titleRealmList;
  private RealmList<DescriptionModel> descriptionRealmList;

  xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy() {
    // proxyState must already be set here by realm$injectObjectContext. If it were not, this line
    // would throw NullPointerException, so a proxy is only created while a thread-local context is
    // set.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Makes injection happen only once: a second call leaves the first realm and row in place.
    if (this.proxyState != null) {
      return;
    }

    // Reads the context that callers such as newProxy set on this thread just before construction.
    // All five values are copied out, so the caller may clear the context right after the
    // constructor returns.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (TrajectoryModelColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<TrajectoryModel>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // Every accessor starts with this realm check, so an unusable realm fails here before the row
    // is touched.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // While under construction the call is ignored, because the primary key was already supplied
    // when the row was created. After construction every call throws, even one that passes the
    // current value.
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$pub_status() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pubStatusIndex);
  }

  @Override
  public void realmSet$pub_status(String value) {
    // Default-value path: during construction the value is written only when the context accepted
    // defaults. Lookups of existing rows pass false for that flag, so a field initializer cannot
    // overwrite stored data.
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Writes through the table rather than the row. The trailing true marks the value as a
      // default.
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.pubStatusIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.pubStatusIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // The schema declares pub_status as not required, so null is stored as a real null rather than
    // rejected.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.pubStatusIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.pubStatusIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<DescriptionModel> realmGet$title() {
    // The cached list wraps the native list, so later changes to the row show through it without
    // rebuilding. It is built once per proxy, on the first call.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (titleRealmList != null) {
      return titleRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.titleIndex);
      titleRealmList = new RealmList<DescriptionModel>(DescriptionModel.class, osList, proxyState.getRealm$realm());
      return titleRealmList;
    }
  }

  @Override
  public void realmSet$title(RealmList<DescriptionModel> value) {
    // During construction the list is written only if defaults are accepted and "title" is not in
    // the excluded fields; JSON import excludes it when the JSON will supply the list itself.
    // Otherwise the code falls through to the normal write below.
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("title")) {
        return;
      }
      // Only managed objects have row keys, so an unmanaged list is rebuilt with each unmanaged
      // element first copied into this realm. Nulls and already managed elements are kept as they
      // are.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<DescriptionModel> original = value;
        value = new RealmList<DescriptionModel>();
        for (DescriptionModel item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add((DescriptionModel) realm.copyToRealm(item));
          }
        }
      }
    }

    // Both the default path and a normal call end up here, so the list is stored the same way in
    // either case.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.titleIndex);
    // Same length: for example, realmSet$title(realmGet$title()) with 3 items overwrites slots 0
    // to 2 in place. Calling removeAll first would have emptied the very list being read. The
    // slot-by-slot overwrite also keeps the list's length unchanged.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are
      // the same.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        DescriptionModel linkedObject = value.get(i);
        // Each element is passed to checkValidObject before its row key is read through the
        // RealmObjectProxy cast.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Different length or null: the list is emptied and then refilled in order. A null value
      // therefore leaves an empty list, since a list column holds no null.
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
  @SuppressWarnings("cast")
  public RealmList<DescriptionModel> realmGet$description() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (descriptionRealmList != null) {
      return descriptionRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.descriptionIndex);
      descriptionRealmList = new RealmList<DescriptionModel>(DescriptionModel.class, osList, proxyState.getRealm$realm());
      return descriptionRealmList;
    }
  }

  @Override
  public void realmSet$description(RealmList<DescriptionModel> value) {
    // Same rules as realmSet$title: during construction, skip unless defaults are accepted and
    // "description" is not excluded, and copy unmanaged elements into the realm first.
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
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
            value.add((DescriptionModel) realm.copyToRealm(item));
          }
        }
      }
    }

    // Shared tail for the default path and normal calls.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.descriptionIndex);
    // The equal-length case overwrites in place so that assigning the stored list to itself does
    // not wipe it; other lengths clear the list and append.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are
      // the same.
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
  @SuppressWarnings("cast")
  public TrajectoryInfoModel realmGet$trajectory() {
    proxyState.getRealm$realm().checkIfValid();
    // A link column with no target reads as null instead of as a proxy.
    if (proxyState.getRow$realm().isNullLink(columnInfo.trajectoryIndex)) {
      return null;
    }
    // Builds a new proxy for the linked row on each call, without caching, so two calls return
    // distinct instances; equals still treats them as equal while they share row and version.
    return proxyState.getRealm$realm().get(TrajectoryInfoModel.class, proxyState.getRow$realm().getLink(columnInfo.trajectoryIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$trajectory(TrajectoryInfoModel value) {
    // The realm is cast to Realm before any check, because copyToRealm below needs the Realm type.
    Realm realm = (Realm) proxyState.getRealm$realm();
    // During construction the link is written only if defaults are accepted and "trajectory" is
    // not excluded.
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("trajectory")) {
        return;
      }
      // An unmanaged default target is copied into the realm first, because a link can only store
      // a row key.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.trajectoryIndex);
      } else {
        proxyState.checkValidObject(value);
        // Table-level write with the default flag set, matching the pub_status default path.
        row.getTable().setLink(columnInfo.trajectoryIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // Outside construction the value is not copied: it must already be a managed object that
    // passes checkValidObject, or the cast and key lookup cannot succeed.
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.trajectoryIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.trajectoryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Capacity for five persisted properties and no computed ones; the add calls below must match
    // these counts.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TrajectoryModel", false, 5, 0);
    // id is the primary key, not separately indexed, and required, as the model's field is a
    // non-null String.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
    // pub_status: not a primary key, not indexed and not required, so it may hold null.
    builder.addPersistedProperty("", "pub_status", RealmFieldType.STRING, false, false, false);
    // title and description are both lists of links to DescriptionModel rows, while trajectory is
    // a single link to one TrajectoryInfoModel row.
    builder.addPersistedLinkProperty("", "title", RealmFieldType.LIST, "DescriptionModel");
    builder.addPersistedLinkProperty("", "description", RealmFieldType.LIST, "DescriptionModel");
    builder.addPersistedLinkProperty("", "trajectory", RealmFieldType.OBJECT, "TrajectoryInfoModel");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column keys against an actual schema, which may differ from expectedObjectSchemaInfo
   * in key values, so proxies must use this result.
   */
  public static TrajectoryModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TrajectoryModelColumnInfo(schemaInfo);
  }

  /**
   * With update true and a JSON id that matches a stored row, that row is wrapped and changed.
   * Otherwise a new object is created with the JSON id, and a missing "id" key throws. Keys absent
   * from the JSON leave fields as they were, an explicit null clears them, and present arrays
   * replace the lists. Nested objects go through the child proxies' method with the same update
   * flag.
   */
  @SuppressWarnings("cast")
  public static TrajectoryModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 3 covers the three link fields that can be excluded from defaults.
    final List<String> excludeFields = new ArrayList<String>(3);
    TrajectoryModel obj = null;
    if (update) {
      Table table = realm.getTable(TrajectoryModel.class);
      TrajectoryModelColumnInfo columnInfo = (TrajectoryModelColumnInfo) realm.getSchema().getColumnInfo(TrajectoryModel.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex = Table.NO_MATCH;
      // JSONObject.isNull is also true for a missing key, so an object without "id" skips the
      // lookup and goes on to the creation branch, which throws.
      if (!json.isNull("id")) {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // The context hands the found row to the constructor; the finally clears it even if
        // construction fails, so the next proxy built on this thread does not pick up a stale row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // acceptDefaultValue is false, so the constructor's default setters leave the existing
          // row untouched.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TrajectoryModel.class), false, Collections.<String> emptyList());
          obj = new io.realm.xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Link fields present in the JSON are excluded from defaults, because the JSON values below
    // replace them anyway.
    if (obj == null) {
      if (json.has("title")) {
        excludeFields.add("title");
      }
      if (json.has("description")) {
        excludeFields.add("description");
      }
      if (json.has("trajectory")) {
        excludeFields.add("trajectory");
      }
      if (json.has("id")) {
        // "id": null is accepted here and creates a row with a null key, while a missing "id" is
        // rejected.
        if (json.isNull("id")) {
          obj = (io.realm.xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy) realm.createObjectInternal(TrajectoryModel.class, null, true, excludeFields);
        } else {
          obj = (io.realm.xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy) realm.createObjectInternal(TrajectoryModel.class, json.getString("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    final xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface objProxy = (xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) obj;
    // has() and isNull() together tell three cases apart: a missing key leaves the value, null
    // clears it, and a string sets it.
    if (json.has("pub_status")) {
      if (json.isNull("pub_status")) {
        objProxy.realmSet$pub_status(null);
      } else {
        objProxy.realmSet$pub_status((String) json.getString("pub_status"));
      }
    }
    if (json.has("title")) {
      if (json.isNull("title")) {
        objProxy.realmSet$title(null);
      } else {
        // The list is cleared, then each array element is created or updated and appended.
        // Example: a stored list of 3 and a JSON array of 2 objects gives a list of exactly those
        // 2.
        objProxy.realmGet$title().clear();
        JSONArray array = json.getJSONArray("title");
        for (int i = 0; i < array.length(); i++) {
          DescriptionModel item = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$title().add(item);
        }
      }
    }
    if (json.has("description")) {
      if (json.isNull("description")) {
        // Setting null on a link list leaves it empty, as realmSet$description shows.
        objProxy.realmSet$description(null);
      } else {
        objProxy.realmGet$description().clear();
        JSONArray array = json.getJSONArray("description");
        for (int i = 0; i < array.length(); i++) {
          DescriptionModel item = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$description().add(item);
        }
      }
    }
    if (json.has("trajectory")) {
      if (json.isNull("trajectory")) {
        objProxy.realmSet$trajectory(null);
      } else {
        // The nested object is created or updated first and then linked, so the link always points
        // at a row in this realm.
        TrajectoryInfoModel trajectoryObj = xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("trajectory"), update);
        objProxy.realmSet$trajectory(trajectoryObj);
      }
    }
    return obj;
  }

  /**
   * Fills a plain TrajectoryModel from the stream and then calls copyToRealmOrUpdate, so a stored
   * row with the same id is updated rather than rejected. Unknown names are skipped.
   */
  @SuppressWarnings("cast")
  public static TrajectoryModel createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    boolean jsonHasPrimaryKey = false;
    // A plain object, so the setters below only set Java fields; nothing reaches the database
    // until the final copy.
    TrajectoryModel obj = new TrajectoryModel();
    final xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface objProxy = (xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$id((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$id(null);
        }
        // "id": null also counts as present, so only a missing key triggers the exception below.
        jsonHasPrimaryKey = true;
      } else if (name.equals("pub_status")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$pub_status((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$pub_status(null);
        }
      } else if (name.equals("title")) {
        if (reader.peek() != JsonToken.NULL) {
          // A fresh list is set before the array is read, so realmGet$title returns it for the
          // appends that follow.
          objProxy.realmSet$title(new RealmList<DescriptionModel>());
          reader.beginArray();
          while (reader.hasNext()) {
            DescriptionModel item = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$title().add(item);
          }
          reader.endArray();
        } else {
          reader.skipValue();
          objProxy.realmSet$title(null);
        }
      } else if (name.equals("description")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$description(new RealmList<DescriptionModel>());
          reader.beginArray();
          while (reader.hasNext()) {
            DescriptionModel item = xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$description().add(item);
          }
          reader.endArray();
        } else {
          reader.skipValue();
          objProxy.realmSet$description(null);
        }
      } else if (name.equals("trajectory")) {
        if (reader.peek() != JsonToken.NULL) {
          TrajectoryInfoModel trajectoryObj = xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$trajectory(trajectoryObj);
        } else {
          reader.skipValue();
          objProxy.realmSet$trajectory(null);
        }
      } else {
        // skipValue consumes a whole nested value, so unknown arrays or objects do not break the
        // loop.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the whole object has been read, so "id" may appear at any position.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Returns a live proxy of this realm file unchanged and throws for a proxy owned by another
   * thread; frozen objects are always copied. Otherwise, with update true, a stored row with the
   * same id is wrapped and overwritten by update; if none is found, or update is false, copy
   * creates a new row.
   */
  public static TrajectoryModel copyOrUpdate(Realm realm, TrajectoryModelColumnInfo columnInfo,
      TrajectoryModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Equal paths mean the same realm file, so the object is already stored and nothing is
        // written.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache is keyed by source object; a hit means this object was already handled earlier in
    // the same copy, for example as a child reached twice.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TrajectoryModel) cachedRealmObject;
    }

    xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(TrajectoryModel.class);
      // A miss switches to copy, so update true still creates a new row when no row has this id.
      long rowIndex = table.findFirstString(columnInfo.idIndex, object.realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy();
          // Registered before update runs, so a child that links back to this object resolves to
          // realmObject instead of recursing.
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // The original update flag still goes to copy, which passes it on to the child copies.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates the row with id and pub_status, caches the managed copy, and only then copies the
   * links. Because of that order, a cycle that reaches back to newObject finds managedCopy in the
   * cache instead of looping. A null source list leaves the new row's list empty.
   */
  public static TrajectoryModel copy(Realm realm, TrajectoryModelColumnInfo columnInfo,
      TrajectoryModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TrajectoryModel) cachedRealmObject;
    }

    Table table = realm.getTable(TrajectoryModel.class);
    // flags is handed to the builder unchanged and travels with every child copy below.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addString(columnInfo.idIndex, newObject.realmGet$id());
    builder.addString(columnInfo.pubStatusIndex, newObject.realmGet$pub_status());

    // createNewObject inserts the row; newProxy then wraps it using this realm's column info.
    xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy managedCopy = newProxy(realm, builder.createNewObject());
    cache.put(newObject, managedCopy);

    RealmList<DescriptionModel> titleList = newObject.realmGet$title();
    if (titleList != null) {
      RealmList<DescriptionModel> titleManagedList = managedCopy.realmGet$title();
      // Cleared before filling so the result holds exactly the source elements, in the same order.
      titleManagedList.clear();
      for (int i = 0; i < titleList.size(); i++) {
        DescriptionModel titleItem = titleList.get(i);
        DescriptionModel cachetitle = (DescriptionModel) cache.get(titleItem);
        if (cachetitle != null) {
          titleManagedList.add(cachetitle);
        } else {
          // Children that are not cached are copied or updated with the caller's update flag, so
          // children with stored ids may overwrite existing rows.
          titleManagedList.add(xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.DescriptionModelColumnInfo) realm.getSchema().getColumnInfo(DescriptionModel.class), titleItem, update, cache, flags));
        }
      }
    }

    RealmList<DescriptionModel> descriptionList = newObject.realmGet$description();
    if (descriptionList != null) {
      RealmList<DescriptionModel> descriptionManagedList = managedCopy.realmGet$description();
      descriptionManagedList.clear();
      for (int i = 0; i < descriptionList.size(); i++) {
        DescriptionModel descriptionItem = descriptionList.get(i);
        DescriptionModel cachedescription = (DescriptionModel) cache.get(descriptionItem);
        if (cachedescription != null) {
          descriptionManagedList.add(cachedescription);
        } else {
          descriptionManagedList.add(xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.DescriptionModelColumnInfo) realm.getSchema().getColumnInfo(DescriptionModel.class), descriptionItem, update, cache, flags));
        }
      }
    }

    TrajectoryInfoModel trajectoryObj = newObject.realmGet$trajectory();
    if (trajectoryObj == null) {
      // A null source link is written as a null link explicitly.
      managedCopy.realmSet$trajectory(null);
    } else {
      TrajectoryInfoModel cachetrajectory = (TrajectoryInfoModel) cache.get(trajectoryObj);
      if (cachetrajectory != null) {
        managedCopy.realmSet$trajectory(cachetrajectory);
      } else {
        managedCopy.realmSet$trajectory(xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.TrajectoryInfoModelColumnInfo) realm.getSchema().getColumnInfo(TrajectoryInfoModel.class), trajectoryObj, update, cache, flags));
      }
    }

    return managedCopy;
  }

  /**
   * Writes the object straight to native tables and returns its object key. A live proxy of this
   * realm just returns its key and nothing is written. A stored row with the same id makes
   * throwDuplicatePrimaryKeyException throw. Null pub_status and null lists or links are left
   * unset, since the row is new.
   */
  public static long insert(Realm realm, TrajectoryModel object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(TrajectoryModel.class);
    long tableNativePtr = table.getNativePtr();
    xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy.TrajectoryModelColumnInfo columnInfo = (xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy.TrajectoryModelColumnInfo) realm.getSchema().getColumnInfo(TrajectoryModel.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = ((xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) object).realmGet$id();
    long rowIndex = Table.NO_MATCH;
    // A null key is never searched for; the row is created directly with a null primary key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the children are written, so a child linking back here gets this
    // key instead of a second insert.
    cache.put(object, rowIndex);
    String realmGet$pub_status = ((xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) object).realmGet$pub_status();
    if (realmGet$pub_status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pubStatusIndex, rowIndex, realmGet$pub_status, false);
    }
    RealmList<DescriptionModel> realmGet$title = ((xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) object).realmGet$title();
    if (realmGet$title != null) {
      OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.titleIndex);
      for (DescriptionModel titleItem : realmGet$title) {
        // A cache hit reuses the key of an item already inserted in this call, so a shared
        // DescriptionModel is stored once and linked twice.
        Long cacheItemIndexdescriptionModel = cache.get(titleItem);
        if (cacheItemIndexdescriptionModel == null) {
          cacheItemIndexdescriptionModel =xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insert(realm, titleItem, cache);
        }
        osList.addRow(cacheItemIndexdescriptionModel);
      }
    }
    RealmList<DescriptionModel> realmGet$description = ((xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) object).realmGet$description();
    if (realmGet$description != null) {
      OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionIndex);
      for (DescriptionModel descriptionItem : realmGet$description) {
        Long cacheItemIndexdescriptionModel = cache.get(descriptionItem);
        if (cacheItemIndexdescriptionModel == null) {
          cacheItemIndexdescriptionModel =xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insert(realm, descriptionItem, cache);
        }
        osList.addRow(cacheItemIndexdescriptionModel);
      }
    }
    TrajectoryInfoModel realmGet$trajectory = ((xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) object).realmGet$trajectory();
    if (realmGet$trajectory != null) {
      Long cacheItemIndextrajectory = cache.get(realmGet$trajectory);
      if (cacheItemIndextrajectory == null) {
        cacheItemIndextrajectory = xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.insert(realm, realmGet$trajectory, cache);
      }
      // The trajectory target is inserted first if needed, so the link always refers to an
      // existing row.
      Table.nativeSetLink(tableNativePtr, columnInfo.trajectoryIndex, rowIndex, cacheItemIndextrajectory, false);
    }
    return rowIndex;
  }

  /**
   * Like insert, but a row with the same id is reused instead of rejected, and every column is
   * overwritten, so null values clear what was stored.
   */
  public static long insertOrUpdate(Realm realm, TrajectoryModel object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(TrajectoryModel.class);
    long tableNativePtr = table.getNativePtr();
    xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy.TrajectoryModelColumnInfo columnInfo = (xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy.TrajectoryModelColumnInfo) realm.getSchema().getColumnInfo(TrajectoryModel.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = ((xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) object).realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$pub_status = ((xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) object).realmGet$pub_status();
    if (realmGet$pub_status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pubStatusIndex, rowIndex, realmGet$pub_status, false);
    } else {
      // Unlike insert, a null pub_status actively clears a value left over from the reused row.
      Table.nativeSetNull(tableNativePtr, columnInfo.pubStatusIndex, rowIndex, false);
    }
    // The list is rewritten in place. Example: stored 2 and source 2 calls setRow for slots 0 and
    // 1; stored 3 and source 1 empties the list and appends 1; a null source leaves it empty.
    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.titleIndex);
    RealmList<DescriptionModel> realmGet$title = ((xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) object).realmGet$title();
    if (realmGet$title != null && realmGet$title.size() == osList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are
      // the same.
      int objectCount = realmGet$title.size();
      for (int i = 0; i < objectCount; i++) {
        DescriptionModel titleItem = realmGet$title.get(i);
        Long cacheItemIndexdescriptionModel = cache.get(titleItem);
        if (cacheItemIndexdescriptionModel == null) {
          // Children are also upserted, so repeated ids among them update their rows rather than
          // throw.
          cacheItemIndexdescriptionModel =xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, titleItem, cache);
        }
        osList.setRow(i, cacheItemIndexdescriptionModel);
      }
    } else {
      osList.removeAll();
      if (realmGet$title != null) {
        for (DescriptionModel titleItem : realmGet$title) {
          Long cacheItemIndexdescriptionModel = cache.get(titleItem);
          if (cacheItemIndexdescriptionModel == null) {
            cacheItemIndexdescriptionModel =xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, titleItem, cache);
          }
          osList.addRow(cacheItemIndexdescriptionModel);
        }
      }
    }
    // Same rewrite as title, for description, through a second OsList on the same row.
    OsList osList2 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionIndex);
    RealmList<DescriptionModel> realmGet$description = ((xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) object).realmGet$description();
    if (realmGet$description != null && realmGet$description.size() == osList2.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are
      // the same.
      int objectCount = realmGet$description.size();
      for (int i = 0; i < objectCount; i++) {
        DescriptionModel descriptionItem = realmGet$description.get(i);
        Long cacheItemIndexdescriptionModel = cache.get(descriptionItem);
        if (cacheItemIndexdescriptionModel == null) {
          cacheItemIndexdescriptionModel =xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, descriptionItem, cache);
        }
        osList2.setRow(i, cacheItemIndexdescriptionModel);
      }
    } else {
      osList2.removeAll();
      if (realmGet$description != null) {
        for (DescriptionModel descriptionItem : realmGet$description) {
          Long cacheItemIndexdescriptionModel = cache.get(descriptionItem);
          if (cacheItemIndexdescriptionModel == null) {
            cacheItemIndexdescriptionModel =xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, descriptionItem, cache);
          }
          osList2.addRow(cacheItemIndexdescriptionModel);
        }
      }
    }
    TrajectoryInfoModel realmGet$trajectory = ((xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) object).realmGet$trajectory();
    if (realmGet$trajectory != null) {
      Long cacheItemIndextrajectory = cache.get(realmGet$trajectory);
      if (cacheItemIndextrajectory == null) {
        cacheItemIndextrajectory = xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.insertOrUpdate(realm, realmGet$trajectory, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.trajectoryIndex, rowIndex, cacheItemIndextrajectory, false);
    } else {
      // A null trajectory clears a link left over from the reused row.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.trajectoryIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert: the table, its native pointer and the column info are looked up once for
   * the whole iterator. Objects already in cache are skipped, so an object that appears twice is
   * written once. Live proxies of this realm only record their key, and a duplicate id throws as
   * in insert.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(TrajectoryModel.class);
    long tableNativePtr = table.getNativePtr();
    xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy.TrajectoryModelColumnInfo columnInfo = (xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy.TrajectoryModelColumnInfo) realm.getSchema().getColumnInfo(TrajectoryModel.class);
    long pkColumnIndex = columnInfo.idIndex;
    TrajectoryModel object = null;
    while (objects.hasNext()) {
      object = (TrajectoryModel) objects.next();
      // The first occurrence wins; later copies of the same instance add nothing.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // The existing key is cached so that later objects linking to this one resolve to it.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = ((xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) object).realmGet$id();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        // A null id skips the lookup, as in insert.
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$pub_status = ((xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) object).realmGet$pub_status();
      if (realmGet$pub_status != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.pubStatusIndex, rowIndex, realmGet$pub_status, false);
      }
      RealmList<DescriptionModel> realmGet$title = ((xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) object).realmGet$title();
      if (realmGet$title != null) {
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.titleIndex);
        for (DescriptionModel titleItem : realmGet$title) {
          Long cacheItemIndexdescriptionModel = cache.get(titleItem);
          if (cacheItemIndexdescriptionModel == null) {
            cacheItemIndexdescriptionModel =xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insert(realm, titleItem, cache);
          }
          osList.addRow(cacheItemIndexdescriptionModel);
        }
      }
      RealmList<DescriptionModel> realmGet$description = ((xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) object).realmGet$description();
      if (realmGet$description != null) {
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionIndex);
        for (DescriptionModel descriptionItem : realmGet$description) {
          Long cacheItemIndexdescriptionModel = cache.get(descriptionItem);
          if (cacheItemIndexdescriptionModel == null) {
            cacheItemIndexdescriptionModel =xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insert(realm, descriptionItem, cache);
          }
          osList.addRow(cacheItemIndexdescriptionModel);
        }
      }
      TrajectoryInfoModel realmGet$trajectory = ((xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) object).realmGet$trajectory();
      if (realmGet$trajectory != null) {
        Long cacheItemIndextrajectory = cache.get(realmGet$trajectory);
        if (cacheItemIndextrajectory == null) {
          cacheItemIndextrajectory = xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.insert(realm, realmGet$trajectory, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.trajectoryIndex, rowIndex, cacheItemIndextrajectory, false);
      }
    }
  }

  /**
   * Batch form of insertOrUpdate, with the same skip and cache rules as insertAll, except that
   * matching ids update their rows and every column is overwritten.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(TrajectoryModel.class);
    long tableNativePtr = table.getNativePtr();
    xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy.TrajectoryModelColumnInfo columnInfo = (xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy.TrajectoryModelColumnInfo) realm.getSchema().getColumnInfo(TrajectoryModel.class);
    long pkColumnIndex = columnInfo.idIndex;
    TrajectoryModel object = null;
    while (objects.hasNext()) {
      object = (TrajectoryModel) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = ((xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) object).realmGet$id();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$pub_status = ((xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) object).realmGet$pub_status();
      if (realmGet$pub_status != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.pubStatusIndex, rowIndex, realmGet$pub_status, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.pubStatusIndex, rowIndex, false);
      }
      // Same in-place list rewrite as in insertOrUpdate: equal lengths overwrite slots, other
      // lengths clear and append.
      OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.titleIndex);
      RealmList<DescriptionModel> realmGet$title = ((xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) object).realmGet$title();
      if (realmGet$title != null && realmGet$title.size() == osList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are
        // the same.
        int objectCount = realmGet$title.size();
        for (int i = 0; i < objectCount; i++) {
          DescriptionModel titleItem = realmGet$title.get(i);
          Long cacheItemIndexdescriptionModel = cache.get(titleItem);
          if (cacheItemIndexdescriptionModel == null) {
            cacheItemIndexdescriptionModel =xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, titleItem, cache);
          }
          osList.setRow(i, cacheItemIndexdescriptionModel);
        }
      } else {
        osList.removeAll();
        if (realmGet$title != null) {
          for (DescriptionModel titleItem : realmGet$title) {
            Long cacheItemIndexdescriptionModel = cache.get(titleItem);
            if (cacheItemIndexdescriptionModel == null) {
              cacheItemIndexdescriptionModel =xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, titleItem, cache);
            }
            osList.addRow(cacheItemIndexdescriptionModel);
          }
        }
      }
      OsList osList2 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionIndex);
      RealmList<DescriptionModel> realmGet$description = ((xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) object).realmGet$description();
      if (realmGet$description != null && realmGet$description.size() == osList2.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are
        // the same.
        int objectCount = realmGet$description.size();
        for (int i = 0; i < objectCount; i++) {
          DescriptionModel descriptionItem = realmGet$description.get(i);
          Long cacheItemIndexdescriptionModel = cache.get(descriptionItem);
          if (cacheItemIndexdescriptionModel == null) {
            cacheItemIndexdescriptionModel =xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, descriptionItem, cache);
          }
          osList2.setRow(i, cacheItemIndexdescriptionModel);
        }
      } else {
        osList2.removeAll();
        if (realmGet$description != null) {
          for (DescriptionModel descriptionItem : realmGet$description) {
            Long cacheItemIndexdescriptionModel = cache.get(descriptionItem);
            if (cacheItemIndexdescriptionModel == null) {
              cacheItemIndexdescriptionModel =xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, descriptionItem, cache);
            }
            osList2.addRow(cacheItemIndexdescriptionModel);
          }
        }
      }
      TrajectoryInfoModel realmGet$trajectory = ((xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) object).realmGet$trajectory();
      if (realmGet$trajectory != null) {
        Long cacheItemIndextrajectory = cache.get(realmGet$trajectory);
        if (cacheItemIndextrajectory == null) {
          cacheItemIndextrajectory = xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.insertOrUpdate(realm, realmGet$trajectory, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.trajectoryIndex, rowIndex, cacheItemIndextrajectory, false);
      } else {
        // Null clears any link left over from the reused row.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.trajectoryIndex, rowIndex);
      }
    }
  }

  /**
   * Wraps an existing row. acceptDefaultValue is false and the excluded list is empty, so the
   * constructor's default setters do not touch the stored values. The context is cleared right
   * after construction, so it does not leak to the next proxy built on this thread.
   */
  static xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy newProxy(BaseRealm realm,
      Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(TrajectoryModel.class), false, Collections.emptyList());
    xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy obj = new xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Builds plain objects from a managed graph. Depth starts at currentDepth, and anything beyond
   * maxDepth becomes null. The cache maps each source to its copy and the shallowest depth
   * reached, so shared children are copied once and cycles end.
   */
  public static TrajectoryModel createDetachedCopy(TrajectoryModel realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // A null source or a call past the depth limit yields null, which also ends the recursion.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    TrajectoryModel unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (TrajectoryModel) cachedObject.object;
      } else {
        unmanagedObject = (TrajectoryModel) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    } else {
      unmanagedObject = new TrajectoryModel();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface unmanagedCopy = (xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) unmanagedObject;
    xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface realmSource = (xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Plain objects are never under construction as proxies, so these setters just store the
    // field.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$pub_status(realmSource.realmGet$pub_status());
    // At the depth limit both lists are set to null rather than to empty lists, so callers can
    // tell a cut-off list from an empty one.
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$title(null);
    } else {
      RealmList<DescriptionModel> managedtitleList = realmSource.realmGet$title();
      RealmList<DescriptionModel> unmanagedtitleList = new RealmList<DescriptionModel>();
      unmanagedCopy.realmSet$title(unmanagedtitleList);
      // Children are copied at one level deeper than this object.
      int nextDepth = currentDepth + 1;
      int size = managedtitleList.size();
      for (int i = 0; i < size; i++) {
        DescriptionModel item =xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.createDetachedCopy(managedtitleList.get(i), nextDepth, maxDepth, cache);
        unmanagedtitleList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$description(null);
    } else {
      RealmList<DescriptionModel> manageddescriptionList = realmSource.realmGet$description();
      RealmList<DescriptionModel> unmanageddescriptionList = new RealmList<DescriptionModel>();
      unmanagedCopy.realmSet$description(unmanageddescriptionList);
      int nextDepth = currentDepth + 1;
      int size = manageddescriptionList.size();
      for (int i = 0; i < size; i++) {
        DescriptionModel item =xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.createDetachedCopy(manageddescriptionList.get(i), nextDepth, maxDepth, cache);
        unmanageddescriptionList.add(item);
      }
    }
    // The link is always passed on with currentDepth + 1, and the child's createDetachedCopy
    // decides by the depth rule whether to return null.
    unmanagedCopy.realmSet$trajectory(xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.createDetachedCopy(realmSource.realmGet$trajectory(), currentDepth + 1, maxDepth, cache));
    return unmanagedObject;
  }

  /**
   * Overwrites every column of the row behind realmObject with newObject's values in a single
   * builder write. Null lists become empty lists and a null trajectory becomes a null link. Child
   * objects are always copied with update true, and the same proxy is returned, now reading the
   * new values.
   */
  static TrajectoryModel update(Realm realm, TrajectoryModelColumnInfo columnInfo,
      TrajectoryModel realmObject, TrajectoryModel newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.getTable(TrajectoryModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The id is written again with the value the row was found by, so the key stays unchanged.
    builder.addString(columnInfo.idIndex, newObject.realmGet$id());
    builder.addString(columnInfo.pubStatusIndex, newObject.realmGet$pub_status());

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
      // The whole list is replaced at once by the builder rather than edited element by element.
      builder.addObjectList(columnInfo.titleIndex, titleManagedCopy);
    } else {
      builder.addObjectList(columnInfo.titleIndex, new RealmList<DescriptionModel>());
    }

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
      builder.addObjectList(columnInfo.descriptionIndex, descriptionManagedCopy);
    } else {
      builder.addObjectList(columnInfo.descriptionIndex, new RealmList<DescriptionModel>());
    }

    TrajectoryInfoModel trajectoryObj = newObject.realmGet$trajectory();
    if (trajectoryObj == null) {
      builder.addNull(columnInfo.trajectoryIndex);
    } else {
      TrajectoryInfoModel cachetrajectory = (TrajectoryInfoModel) cache.get(trajectoryObj);
      if (cachetrajectory != null) {
        builder.addObject(columnInfo.trajectoryIndex, cachetrajectory);
      } else {
        builder.addObject(columnInfo.trajectoryIndex, xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.TrajectoryInfoModelColumnInfo) realm.getSchema().getColumnInfo(TrajectoryInfoModel.class), trajectoryObj, true, cache, flags));
      }
    }

    // Nothing changes in the row until this call; every value added above is applied here.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  public String toString() {
    // A deleted object or a closed realm prints "Invalid object" instead of throwing from the
    // accessors.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Lists show only their size and the link only its type or null. Example: TrajectoryModel =
    // proxy[{id:a},{pub_status:null},{title:RealmList<DescriptionModel>[2]},{description:RealmList<DescriptionModel>[0]},{trajectory:null}].
    StringBuilder stringBuilder = new StringBuilder("TrajectoryModel = proxy[");
    {
      stringBuilder.append("{id:");
      stringBuilder.append(realmGet$id());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{pub_status:");
      stringBuilder.append(realmGet$pub_status() != null ? realmGet$pub_status() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{title:");
      stringBuilder.append("RealmList<DescriptionModel>[").append(realmGet$title().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{description:");
      stringBuilder.append("RealmList<DescriptionModel>[").append(realmGet$description().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{trajectory:");
      stringBuilder.append(realmGet$trajectory() != null ? "TrajectoryInfoModel" : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash comes from row identity (realm path, table name, object key) and not from field
    // values, so it stays stable while fields change.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR-ing its upper and lower halves.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another proxy of this exact class can be equal; a plain TrajectoryModel with the same
    // id is not.
    if (o == null || getClass() != o.getClass()) return false;

    xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy aTrajectoryModel = (xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aTrajectoryModel.proxyState.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // Proxies of the same row are unequal if one is frozen and the other is not, or if their
    // realms sit at different versions. hashCode leaves these out, which keeps it consistent with
    // equals.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aTrajectoryModel.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // The same table and the same object key mean the same stored row.
    if (proxyState.getRow$realm().getObjectKey() != aTrajectoryModel.proxyState.getRow$realm().getObjectKey()) {
      return false;
    }

    return true;
  }
}
