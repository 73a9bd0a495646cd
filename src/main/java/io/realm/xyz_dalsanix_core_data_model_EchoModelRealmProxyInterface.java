/*
 * Declares get and set pairs for an echo zone: server fields in snake_case, then local and layout
 * fields in camelCase. The echo links to its collection by the collection_id string and holds its
 * elements as a raw list.
 */
package io.realm;

import xyz.dalsanix.core.data.model.LocModel;
import xyz.dalsanix.core.data.model.LogicModel;
import xyz.dalsanix.core.data.model.PolygonModel;

/**
 * Realm accessors for a zone record with proximity ids, geometry, media and playback logic.
 */
public interface xyz_dalsanix_core_data_model_EchoModelRealmProxyInterface {
    public String realmGet$pub_status();
    public void realmSet$pub_status(String value);
    public RealmList realmGet$title();
    public void realmSet$title(RealmList value);
    public RealmList realmGet$description();
    public void realmSet$description(RealmList value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    /**
     * The proximity and radius fields are primitives, so unset values read as 0 and not null.
     */
    public float realmGet$prox_trig_dist();
    public void realmSet$prox_trig_dist(float value);
    /**
     * prox_uuid is a String, while the major and minor ids are ints.
     */
    public String realmGet$prox_uuid();
    public void realmSet$prox_uuid(String value);
    public int realmGet$prox_major_id();
    public void realmSet$prox_major_id(int value);
    public int realmGet$prox_minor_id();
    public void realmSet$prox_minor_id(int value);
    public String realmGet$_id();
    public void realmSet$_id(String value);
    /**
     * owner is a String id, not a linked object as creator is in the collection record.
     */
    public String realmGet$owner();
    public void realmSet$owner(String value);
    public String realmGet$creation_date();
    public void realmSet$creation_date(String value);
    public String realmGet$updated_at();
    public void realmSet$updated_at(String value);
    /**
     * The parent collection is referenced only by this string, not by a link, so records must be
     * matched by value.
     */
    public String realmGet$collection_id();
    public void realmSet$collection_id(String value);
    public int realmGet$pre_mongified_id();
    public void realmSet$pre_mongified_id(int value);
    public float realmGet$radius();
    public void realmSet$radius(float value);
    public LocModel realmGet$loc();
    public void realmSet$loc(LocModel value);
    /**
     * The shape string sits beside both loc and polygon, and readers pick the geometry by it.
     */
    public String realmGet$shape();
    public void realmSet$shape(String value);
    public PolygonModel realmGet$polygon();
    public void realmSet$polygon(PolygonModel value);
    public RealmList realmGet$media();
    public void realmSet$media(RealmList value);
    public RealmList realmGet$elements();
    public void realmSet$elements(RealmList value);

    /**
     * From here on the fields are local or extra layout and logic data.
     */
    long realmGet$sizeBytes();
    void realmSet$sizeBytes(long sizeBytes);

    /**
     * The name is camelCase here, while the element record uses sync_group, and the two are
     * separate fields.
     */
    int realmGet$syncGroup();
    void realmSet$syncGroup(int syncGroup);

    /**
     * layer and position are ints that read as 0 when unset, so ordering by them can't tell an
     * unset value from the first.
     */
    int realmGet$layer();
    void realmSet$layer(int layer);

    int realmGet$position();
    void realmSet$position(int position);

    /**
     * trigger is a free String with no fixed set of values here.
     */
    String realmGet$trigger();
    void realmSet$trigger(String trigger);

    /**
     * The logic is held both as a LogicModel and as the String logicString, and the two are not
     * kept in step here.
     */
    LogicModel realmGet$logic();
    void realmSet$logic(LogicModel logic);

    /**
     * The two hide flags are primitives, so unset reads as false.
     */
    boolean realmGet$hide_zone();
    void realmSet$hide_zone(boolean hide);

    boolean realmGet$hide_player();
    void realmSet$hide_player(boolean hide);

    String realmGet$logicString();
    void realmSet$logicString(String logic);

}
